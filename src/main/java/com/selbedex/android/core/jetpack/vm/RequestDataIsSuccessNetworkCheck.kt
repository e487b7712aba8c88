/*
 * Gates a Boolean-result request on connectivity. A true flag runs the block and collapses its
 * responses to Booleans through RequestDataIsSuccessFlatMapper; a false flag fails the stream.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class RequestDataIsSuccessNetworkCheck(val block: () -> Observable<HttpResponse<Boolean>>) :
    Function<Boolean, Observable<out Boolean>> {
    @Throws(Throwable::class)
    override fun apply(isConnected: Boolean): Observable<out Boolean> {
        if (isConnected) {
            val httpResponseObservable = block()
            return httpResponseObservable.compose(ObservableTransformer(RequestDataIsSuccessFlatMapper))
        } else {
            // This is the only error this class raises itself, because the Boolean mapper turns
            // failed responses into false.
            throw NotConnectNetException()
        }
    }
}
