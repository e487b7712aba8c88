/*
 * Posts the data of each string response into the LiveData, and posts an empty string when data is
 * null, so observers never receive null.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

internal class StringConsumer(
        private val liveData: MutableLiveData<String>
) : Consumer<HttpResponse<String>> {
    override fun accept(it: HttpResponse<String>) {

        liveData.postValue(it.data ?: "")


    }
}
