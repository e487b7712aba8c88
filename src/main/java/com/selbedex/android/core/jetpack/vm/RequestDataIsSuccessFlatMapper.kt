/*
 * Reduces a stream of Boolean HttpResponses to plain Booleans through RequestDataIsSuccessMapper;
 * as a singleton object it holds no state and is shared.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable

internal object RequestDataIsSuccessFlatMapper :
    (Observable<HttpResponse<Boolean>>) -> Observable<Boolean> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<Boolean>>): Observable<Boolean> =
        httpResponseObservable.flatMap(RequestDataIsSuccessMapper)
}
