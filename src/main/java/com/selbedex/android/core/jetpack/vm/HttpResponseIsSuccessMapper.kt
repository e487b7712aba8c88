/*
 * Turns each HTTP response into a one-item Observable of its isSuccess flag, so a failed response
 * becomes a false item rather than an error.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object HttpResponseIsSuccessMapper : Function<HttpResponse<*>,
        ObservableSource<out Boolean>> {
    override fun apply(httpResponse: HttpResponse<*>): ObservableSource<out Boolean> {
        return if (httpResponse.isSuccess) {
            Observable.just(true)
        } else {
            Observable.just(false)
        }
    }
}
