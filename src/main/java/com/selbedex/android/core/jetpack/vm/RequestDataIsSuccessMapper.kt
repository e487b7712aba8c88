/*
 * Maps a Boolean HttpResponse to one emitted Boolean and never signals an error: a successful
 * response yields its data, and any other case yields false.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object RequestDataIsSuccessMapper : Function<HttpResponse<Boolean>, Observable<out Boolean>> {
    override fun apply(response: HttpResponse<Boolean>): Observable<out Boolean> {
        if (response.isSuccess) {
            val data = response.data
            if (data != null) {
                return Observable.just(data)
            } else {
                return Observable.just(false)
            }
        } else {
            // Unlike the other mappers, a failed response emits false instead of throwing, so its
            // error code and message are dropped.
            return Observable.just(false)
        }
    }
}
