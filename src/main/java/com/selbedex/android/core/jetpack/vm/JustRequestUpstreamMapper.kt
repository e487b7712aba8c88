package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable

// The upstream emits whether the network is currently connected.
internal class JustRequestUpstreamMapper<T : Any?>(private val block: () -> Observable<HttpResponse<T>>) :
    (Observable<Boolean>) -> Observable<out T> {
    /**
     * Each true starts a request and each false fails the stream, so one emission gives one
     * outcome.
     */
    override fun invoke(upstream: Observable<Boolean>): Observable<out T> =
        upstream.flatMap(JustRequestNetworkCheck(block))
}
