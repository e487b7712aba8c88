/*
 * Converts a stream of HttpResponse values into WrapperResponse values by flat-mapping each one
 * through RequestDataWrapMapper, which keeps null data but turns unsuccessful responses into
 * errors.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable

internal class RequestDataFlatMapper<T : Any?> :
    (Observable<HttpResponse<T>>) -> Observable<WrapperResponse<T>> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<T>>): Observable<WrapperResponse<T>> =
        httpResponseObservable.flatMap(RequestDataWrapMapper<T>())
}
