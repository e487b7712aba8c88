/*
 * Maps each HttpResponse in a stream to a WrapperResponse via SecondRequestDataWrapMapper, whose
 * logic matches RequestDataWrapMapper, so unsuccessful responses surface as stream errors.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable

internal class SecondRequestDataFlatMapper<T : Any?> :
    (Observable<HttpResponse<T>>) -> Observable<WrapperResponse<T>> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<T>>): Observable<WrapperResponse<T>> =
        httpResponseObservable.flatMap(SecondRequestDataWrapMapper<T>())
}
