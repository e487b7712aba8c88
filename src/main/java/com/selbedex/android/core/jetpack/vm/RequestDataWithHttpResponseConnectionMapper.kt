/*
 * Gates a request on connectivity but passes its HttpResponse objects through unchanged, leaving
 * the isSuccess and data checks to the subscriber.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class RequestDataWithHttpResponseConnectionMapper<T : Any>(private val block: () -> Observable<HttpResponse<T>>) : Function<Boolean, ObservableSource<out HttpResponse<T>>> {
    /**
     * Unlike the other paths, this one does not turn failed responses into errors.
     */
    override fun apply(connected: Boolean): ObservableSource<out HttpResponse<T>>
            = if (!connected) throw NotConnectNetException() else block()
}
