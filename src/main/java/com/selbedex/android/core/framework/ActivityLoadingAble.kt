/*
 * Contract for an activity-wide loading indicator that can be shown at once or after a cancellable
 * delay. The overloads take a cancelable flag, an atLeastShowTime value, or a message as text or a
 * string resource id.
 */
package com.selbedex.android.core.framework

interface ActivityLoadingAble {

    fun showActivityLoadingAtNow(cancelable: Boolean)

    fun delayShowActivityLoading(cancelable: Boolean, delayTime: Long = 0)

    fun delayShowActivityLoading(delayTime: Long = 0)

    fun cancelDelayShowActivityLoading()

    fun cancelDelayShowActivityLoading(atLeastShowTime: Long)

    fun hideActivityLoading()

    fun hideActivityLoading(atLeastShowTime: Long)

    fun hideActivityLoading(msg: CharSequence?)

    fun hideActivityLoading(msgId: Int)

    fun showActivityLoadingAtNow()

}
