/*
 * Checks one HttpResponse and either emits its data as a single-item Observable or throws, so that
 * the enclosing flatMap reports the failure as an error.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.HttpDataBeNullException
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class JustRequestUnwrap<T : Any?> : Function<HttpResponse<T>, Observable<out T>> {
    @Throws(Throwable::class)
    override fun apply(response: HttpResponse<T>): Observable<out T> {
        if (response.isSuccess) {
            val data = response.data
            // A successful response with null data still counts as an error
            // (HttpDataBeNullException), since RxJava 3's just cannot emit null.
            if (data != null) {
                return Observable.just(data)
            }
            throw HttpDataBeNullException()
        } else {
            throw RequestException(response.errorCode, response.errorMsg)
        }
    }
}
