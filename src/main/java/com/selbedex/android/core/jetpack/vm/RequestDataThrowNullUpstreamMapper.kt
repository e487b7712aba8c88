/*
 * Feeds each connectivity flag through RequestDataThrowNullConnectionMapper: false errors with
 * NotConnectNetException, and true runs block and emits only the non-null data of successful
 * responses.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class RequestDataThrowNullUpstreamMapper(private val block: () -> Observable<HttpResponse<Any>>) : (Observable<Boolean>) -> ObservableSource<out Any> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<out Any>
            = upstream.flatMap(RequestDataThrowNullConnectionMapper(block))
}
