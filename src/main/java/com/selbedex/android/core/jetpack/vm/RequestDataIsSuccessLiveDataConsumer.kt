/*
 * Forwards each Boolean into a MutableLiveData with postValue, which can be called from a
 * background thread.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

internal class RequestDataIsSuccessLiveDataConsumer(private val liveData: MutableLiveData<Boolean>) :
    Consumer<Boolean> {
    override fun accept(it: Boolean) {
        liveData.postValue(it)
    }
}
