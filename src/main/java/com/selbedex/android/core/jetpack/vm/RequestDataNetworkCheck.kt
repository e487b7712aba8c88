/*
 * Connectivity gate for the WrapperResponse request path. On a true flag it calls the block and
 * passes the responses through RequestDataFlatMapper; on a false flag it throws.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class RequestDataNetworkCheck<T : Any?>(val block: () -> Observable<HttpResponse<T>>) :
    Function<Boolean, Observable<out WrapperResponse<T>>> {
    @Throws(Throwable::class)
    override fun apply(isConnected: Boolean): Observable<out WrapperResponse<T>> {
        if (isConnected) {
            // The block is called once for each true flag, so every such flag issues a new request
            // rather than reusing an earlier Observable.
            val httpResponseObservable = block()
            return httpResponseObservable.compose(ObservableTransformer(RequestDataFlatMapper<T>()))
        } else {
            throw NotConnectNetException()
        }
    }
}
