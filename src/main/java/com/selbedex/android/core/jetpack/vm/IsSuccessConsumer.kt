/*
 * Posts each success flag into the held MutableLiveData, so it can serve as the onNext consumer of
 * a background stream.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

internal class IsSuccessConsumer(
        private val liveData: MutableLiveData<Boolean>
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        liveData.postValue(it)
    }
}
