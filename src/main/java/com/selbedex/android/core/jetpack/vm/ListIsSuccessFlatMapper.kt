/*
 * List version of IsSuccessFlatMapper: a false flag throws NotConnectNetException, and a true one
 * runs block and turns each response into its list through ListResponseTransform.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

internal class ListIsSuccessFlatMapper<T>(
        private val block: () -> Observable<HttpResponse<List<T>>>
) : Function<Boolean, ObservableSource<out List<T>>> {
    override fun apply(isSuccessConnectNet: Boolean): ObservableSource<out List<T>> {
        if (!isSuccessConnectNet){
            throw  NotConnectNetException()
        }
        //发起流式请求
        return block().compose(ObservableTransformer(ListResponseTransform)) as ObservableSource<out List<T>>
    }
}
