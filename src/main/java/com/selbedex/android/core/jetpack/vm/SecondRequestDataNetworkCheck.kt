/*
 * Gates the second WrapperResponse request path on connectivity. A true flag calls the block and
 * applies SecondRequestDataFlatMapper to its responses; a false flag throws
 * NotConnectNetException.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class SecondRequestDataNetworkCheck<T : Any?>(val block: () -> Observable<HttpResponse<T>>) :
    Function<Boolean, Observable<out WrapperResponse<T>>> {
    @Throws(Throwable::class)
    override fun apply(isConnected: Boolean): Observable<out WrapperResponse<T>> {
        if (isConnected) {
            val httpResponseObservable = block()
            // compose applies the flat mapper to the whole response Observable at once, so every
            // response the block emits is mapped, not just the first.
            return httpResponseObservable.compose(ObservableTransformer(SecondRequestDataFlatMapper<T>()))
        } else {
            throw NotConnectNetException()
        }
    }
}
