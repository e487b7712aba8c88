/*
 * Posts each WrapperResponse into its MutableLiveData through postValue, which works off the main
 * thread; rapid posts may collapse to the last value.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.functions.Consumer

internal class RequestDataLiveDataConsumer<T : Any?>(private val liveData: MutableLiveData<WrapperResponse<T>>) :
    Consumer<WrapperResponse<T>> {
    override fun accept(it: WrapperResponse<T>) {
        liveData.postValue(it)
    }
}
