/*
 * Gates a raw request on a connectivity flag, and RequestDataNoWrapperUpstreamMapper passes it to
 * flatMap over a Boolean stream.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.exception.NotConnectNetException

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

// Fails with NotConnectNetException when offline, otherwise runs the request.
internal class RequestDataNoWrapperConnectionMapper<T : Any>(private val block: () -> Observable<T>) : Function<Boolean, ObservableSource<out T>> {
    override fun apply(connected: Boolean): ObservableSource<out T> {
        // RxJava delivers this throw as onError downstream, and block is not called.
        if (!connected) throw NotConnectNetException()
        return block()
    }
}
