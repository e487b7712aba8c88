/*
 * Posts each HTTP response into the held MutableLiveData; postValue works from background threads,
 * and if several posts arrive quickly, observers may see only the last.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.functions.Consumer

internal class HttpResponseLiveDataConsumer<T>(
        private val liveData: MutableLiveData<HttpResponse<T>>
) : Consumer<HttpResponse<T>> {
    override fun accept(it: HttpResponse<T>) {
        liveData.postValue(it)
    }
}
