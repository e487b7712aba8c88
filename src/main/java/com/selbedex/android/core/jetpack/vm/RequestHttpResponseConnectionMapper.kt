/*
 * Gates a request on connectivity and composes its responses with RequestHttpResponseSourceMapper,
 * which re-emits each HttpResponse unchanged, so failed responses reach subscribers as normal
 * items.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class RequestHttpResponseConnectionMapper(private val block: () -> Observable<HttpResponse<Any>>) : Function<Boolean, ObservableSource<out HttpResponse<Any>>> {
    override fun apply(connected: Boolean) = when {
        // Offline throws before block runs, surfacing as onError.
        !connected -> throw NotConnectNetException()
        else -> block()
                .compose<HttpResponse<Any>>(ObservableTransformer(RequestHttpResponseSourceMapper))
    }
}
