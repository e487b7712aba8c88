/*
 * Gates a request on connectivity and unwraps its HttpResponse<Any> through
 * RequestDataThrowNullResponsesMapper, so downstream sees only non-null data and failures arrive
 * as errors.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class RequestDataThrowNullConnectionMapper(private val block: () -> Observable<HttpResponse<Any>>) : Function<Boolean, ObservableSource<out Any>> {
    override fun apply(connected: Boolean): ObservableSource<out Any> =
            when {
                // Offline turns into onError without calling block, and online responses that
                // failed or lack data end in an error too.
                !connected -> throw NotConnectNetException()
                else -> block()
                        .compose<Any>(ObservableTransformer(RequestDataThrowNullResponsesMapper))
            }
}
