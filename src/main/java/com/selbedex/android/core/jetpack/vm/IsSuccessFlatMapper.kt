/*
 * Runs after a connectivity check: a false flag ends the stream with NotConnectNetException, while
 * a true flag runs block and maps each of its responses to a success flag.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class IsSuccessFlatMapper<T>(
        private val block: () -> Observable<HttpResponse<T>>
) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(isSuccessConnectNet: Boolean): ObservableSource<out Boolean> {
        if (!isSuccessConnectNet){
            // flatMap catches this throw and sends it downstream as onError, so block is not
            // called.
            throw  NotConnectNetException()
        }
        //发起流式请求
        return block().compose(ObservableTransformer(HttpResponseIsSuccessStream))
    }
}
