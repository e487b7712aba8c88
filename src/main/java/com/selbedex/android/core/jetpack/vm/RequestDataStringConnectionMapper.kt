/*
 * Gates a request returning HttpResponse<String> on connectivity and unwraps it to plain strings
 * through RequestDataStringResponsesMapper, where a failed response or null data becomes an empty
 * string.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class RequestDataStringConnectionMapper(private val block: () -> Observable<HttpResponse<String>>) : Function<Boolean, ObservableSource<out String>> {
    override fun apply(connected: Boolean): ObservableSource<out String> =
            when {
                // Offline aborts with an error before block runs.
                !connected -> throw NotConnectNetException()
                else -> block()
                        .compose<String>(ObservableTransformer(RequestDataStringResponsesMapper))
            }
}
