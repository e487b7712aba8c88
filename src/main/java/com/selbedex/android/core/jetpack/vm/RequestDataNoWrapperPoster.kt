/*
 * Forwards each value into the LiveData with postValue, so emissions may arrive on any thread, and
 * rapid values can coalesce into the last one.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.functions.Consumer

internal class RequestDataNoWrapperPoster<T : Any>(private val liveData: MutableLiveData<T>) : Consumer<T> {
    override fun accept(it: T) = liveData.postValue(it)
}
