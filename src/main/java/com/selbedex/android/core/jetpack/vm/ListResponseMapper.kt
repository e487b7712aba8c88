/*
 * Turns one response into a list stream or an error: success with data emits that data, success
 * without data emits an empty list, and failure throws.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object ListResponseMapper : Function<HttpResponse<*>,
        ObservableSource<out List<*>>> {
    override fun apply(httpResponse: HttpResponse<*>): ObservableSource<out List<*>> {
        if (httpResponse.isSuccess) {
            if (httpResponse.data != null) {
                return Observable.just(httpResponse.data!!) as
                        ObservableSource<out List<Any>>
            } else {//请求成功，但返回数据为空
                // An empty ArrayList keeps subscribers receiving a list rather than nothing.
                return Observable.just(arrayListOf<Any>()) as ObservableSource<out List<*>>
            }
        } else {//请求失败，会被最外层处理方式所拦截到
            // A throw inside flatMap's function reaches subscribers as onError, carrying the
            // response's errorCode and errorMsg.
            throw RequestException(httpResponse.errorCode, httpResponse.errorMsg)
        }
    }
}
