/*
 * Feeds each connectivity flag through RequestDataWithHttpResponseConnectionMapper, so every true
 * runs block and emits its raw HttpResponse values, while false errors with
 * NotConnectNetException.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class RequestDataWithHttpResponseUpstreamMapper(private val block: () -> Observable<HttpResponse<Any>>) : (Observable<Boolean>) -> ObservableSource<out HttpResponse<Any>> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<out HttpResponse<Any>>
            = upstream.flatMap(RequestDataWithHttpResponseConnectionMapper(block))
}
