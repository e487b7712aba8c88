/*
 * Per-response step of the throw-null path, applied through flatMap by
 * RequestDataThrowNullResponsesMapper, so each exception thrown here ends the stream with onError.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.HttpDataBeNullException
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

// Emits the data of a successful response; missing data and failed responses are thrown as errors.
internal object RequestDataThrowNullResponseMapper : Function<HttpResponse<Any>, ObservableSource<out Any>> {
    override fun apply(httpResponse: HttpResponse<Any>): ObservableSource<out Any> =
            when {
                // Success is checked first, so a failed response throws RequestException with its
                // errorCode and errorMsg even when it carries data.
                httpResponse.isSuccess -> when {
                    // Success with null data is still an error here, unlike the string path, which
                    // substitutes an empty string.
                    httpResponse.data == null -> throw HttpDataBeNullException()
                    else -> Observable.just(httpResponse.data)
                }
                else -> throw RequestException(httpResponse.errorCode, httpResponse.errorMsg)
            }
}
