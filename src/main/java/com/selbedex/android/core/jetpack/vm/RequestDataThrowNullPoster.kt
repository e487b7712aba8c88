/*
 * Forwards each emitted value into the LiveData with postValue, which accepts calls from
 * background threads.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.functions.Consumer

internal class RequestDataThrowNullPoster<T>(private val liveData: MutableLiveData<T>) : Consumer<T> {
    override fun accept(o: T) = liveData.postValue(o)
}
