/*
 * Turns a connectivity flag into the request's payload stream. When the flag is true, it calls the
 * block and unwraps the responses through JustRequestFlatMapper. When it is false, it fails.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class JustRequestNetworkCheck<T : Any?>(val block: () -> Observable<HttpResponse<T>>) :
    Function<Boolean, Observable<out T>> {
    @Throws(Throwable::class)
    override fun apply(isConnected: Boolean): Observable<out T> {
        if (isConnected) {
            val httpResponseObservable = block()
            return httpResponseObservable.compose(ObservableTransformer(JustRequestFlatMapper<T>()))
        } else {
            // RxJava turns an exception thrown from this flatMap function into an onError for the
            // subscriber, so the block is never called while offline.
            throw NotConnectNetException()
        }
    }
}
