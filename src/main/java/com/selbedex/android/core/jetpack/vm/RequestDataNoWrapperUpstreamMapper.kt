/*
 * Turns a stream of connectivity flags into request results: each flag is flatMapped through
 * RequestDataNoWrapperConnectionMapper, so every true starts a fresh call of block.
 */
package com.selbedex.android.core.jetpack.vm

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class RequestDataNoWrapperUpstreamMapper(private val block: () -> Observable<Any>) : (Observable<Boolean>) -> ObservableSource<out Any> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<out Any>
            = upstream.flatMap(RequestDataNoWrapperConnectionMapper(block))
}
