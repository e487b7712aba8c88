/*
 * Posts each unwrapped string into the LiveData with postValue, which accepts calls from
 * background threads.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.functions.Consumer

internal class RequestDataStringPoster(private val liveData: MutableLiveData<String>) : Consumer<String> {
    override fun accept(it: String) = liveData.postValue(it)
}
