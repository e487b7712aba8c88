/*
 * Feeds each connectivity flag through RequestDataStringConnectionMapper: false becomes a
 * NotConnectNetException error, and true runs block and unwraps its responses to strings.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class RequestDataStringUpstreamMapper(private val block: () -> Observable<HttpResponse<String>>) : (Observable<Boolean>) -> ObservableSource<String> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<String>
            = upstream.flatMap(RequestDataStringConnectionMapper(block))
}
