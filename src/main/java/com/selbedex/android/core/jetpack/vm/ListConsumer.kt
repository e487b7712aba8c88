/*
 * Posts each received list into the held MutableLiveData, whichever thread the stream delivers it
 * on.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

internal class ListConsumer<T>(
        private val liveData: MutableLiveData<List<T>>
) : Consumer<List<T>> {
    override fun accept(result: List<T>) {
        liveData.postValue(result )
    }

}
