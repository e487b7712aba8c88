/*
 * Wraps a successful response's data, null included, in one emitted WrapperResponse; an
 * unsuccessful response throws RequestException with its error code and message.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class RequestDataWrapMapper<T : Any?> : Function<HttpResponse<T>, Observable<out WrapperResponse<T>>> {
    override fun apply(response: HttpResponse<T>): Observable<out WrapperResponse<T>> {
        if (response.isSuccess) {
            // Unlike JustRequestUnwrap, this passes null data straight to WrapperResponse.obtain
            // without treating it as an error.
            return Observable.just(WrapperResponse.obtain(response.data))
        } else {
            throw RequestException(response.errorCode, response.errorMsg)
        }
    }
}
