/*
 * Each flag from a connectivity stream is flat-mapped through RequestDataIsSuccessNetworkCheck: a
 * true flag runs the request block again, and a false one ends the stream with an error.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable

// The upstream emits whether the network is currently connected.
internal class RequestDataIsSuccessUpstreamMapper(private val block: () -> Observable<HttpResponse<Boolean>>) :
    (Observable<Boolean>) -> Observable<Boolean> {
    override fun invoke(upstream: Observable<Boolean>): Observable<Boolean> =
        upstream.flatMap(RequestDataIsSuccessNetworkCheck(block))
}
