/*
 * Feeds a connectivity-flag stream into SecondRequestDataNetworkCheck; each true flag starts the
 * request block again, and a false flag ends the combined stream with an error.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable

// The upstream emits whether the network is currently connected.
internal class SecondRequestDataUpstreamMapper<T : Any?>(private val block: () -> Observable<HttpResponse<T>>) :
    (Observable<Boolean>) -> Observable<out WrapperResponse<T>> {
    override fun invoke(upstream: Observable<Boolean>): Observable<out WrapperResponse<T>> =
        upstream.flatMap(SecondRequestDataNetworkCheck(block))
}
