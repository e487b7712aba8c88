/*
 * The same loading contract for a fragment, with delayed show, cancellation and message hide
 * overloads. It has no atLeastShowTime variants.
 */
package com.selbedex.android.core.framework

interface FragmentLoadingAble {

    fun showFragmentLoadingAtNow(cancelable: Boolean)

    fun delayShowFragmentLoading(cancelable: Boolean, delayTime: Long = 0)

    fun delayShowFragmentLoading(delayTime: Long = 0)

    fun cancelDelayShowFragmentLoading()

    fun hideFragmentLoading()

    fun hideFragmentLoading(msg: CharSequence?)

    fun hideFragmentLoading(msgId: Int)

    fun showFragmentLoadingAtNow()
}
