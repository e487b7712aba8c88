/*
 * Feeds each connectivity flag through RequestHttpResponseConnectionMapper: false errors with
 * NotConnectNetException, and true runs block and emits its HttpResponse values without
 * unwrapping.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class RequestHttpResponseUpstreamMapper(private val block: () -> Observable<HttpResponse<Any>>) : (Observable<Boolean>) -> ObservableSource<out HttpResponse<Any>> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<out HttpResponse<Any>>
            = upstream.flatMap(RequestHttpResponseConnectionMapper(block))
}
