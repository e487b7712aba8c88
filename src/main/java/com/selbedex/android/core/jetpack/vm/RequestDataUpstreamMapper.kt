/*
 * Connects a connectivity-flag stream to the WrapperResponse request path by flat-mapping each
 * flag through RequestDataNetworkCheck; results of overlapping requests merge in arrival order.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable

// The upstream emits whether the network is currently connected.
internal class RequestDataUpstreamMapper<T : Any?>(private val block: () -> Observable<HttpResponse<T>>) :
    (Observable<Boolean>) -> Observable<out WrapperResponse<T>> {
    override fun invoke(upstream: Observable<Boolean>): Observable<out WrapperResponse<T>> =
        upstream.flatMap(RequestDataNetworkCheck(block))
}
