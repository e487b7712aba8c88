/*
 * String version of IsSuccessFlatMapper: a false flag throws NotConnectNetException, which flatMap
 * turns into onError, and a true one passes the responses from block through
 * StringResponseTransform.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class StringIsSuccessFlatMapper(
        private val block: () -> Observable<HttpResponse<String>>
) : Function<Boolean, ObservableSource<out HttpResponse<String>>> {
    override fun apply(isSuccessConnectNet: Boolean): ObservableSource<out HttpResponse<String>> {
        if (!isSuccessConnectNet) {
            throw  NotConnectNetException()
        }
        //发起流式请求
        return block().compose(StringResponseTransform)
    }
}
