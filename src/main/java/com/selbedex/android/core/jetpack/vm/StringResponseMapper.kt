/*
 * Passes successful string responses through unchanged and turns failed ones into a
 * RequestException built from errorCode and errorMsg.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object StringResponseMapper : Function<HttpResponse<String>,
        ObservableSource<out HttpResponse<String>>> {
    override fun apply(httpResponse: HttpResponse<String>):
            ObservableSource<out HttpResponse<String>> {
        if (httpResponse.isSuccess) {
            // The whole response is emitted, not just data, which leaves StringConsumer to take
            // out data and replace null with an empty string.
            return Observable.just(httpResponse)
        } else {//请求失败，会被最外层处理方式所拦截到
            throw RequestException(httpResponse.errorCode, httpResponse.errorMsg)
        }
    }
}
