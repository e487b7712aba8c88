/*
 * Turns a stream of HttpResponse values into a stream of their payloads by flat-mapping each one
 * through JustRequestUnwrap, so failed responses become stream errors.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable

internal class JustRequestFlatMapper<T : Any?> :
    (Observable<HttpResponse<T>>) -> Observable<T> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<T>>): Observable<T> =
        httpResponseObservable.flatMap(JustRequestUnwrap<T>())
}
