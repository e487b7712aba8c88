/*
 * Emits one WrapperResponse built from a successful response's data, which may be null; otherwise
 * it throws RequestException with the response's error code and message.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class SecondRequestDataWrapMapper<T : Any?> :
    Function<HttpResponse<T>, Observable<out WrapperResponse<T>>> {
    override fun apply(response: HttpResponse<T>): Observable<out WrapperResponse<T>> {
        if (response.isSuccess) {
            return Observable.just(WrapperResponse.obtain(response.data))
        } else {
            // Throwing from a flatMap function makes RxJava deliver the exception as onError
            // downstream.
            throw RequestException(response.errorCode, response.errorMsg)
        }
    }
}
