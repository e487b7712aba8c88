/*
 * Forwards a click to clickListener only when at least deltaTime milliseconds (default 1000) have
 * passed since the last forwarded click; dropped clicks leave the timer unchanged.
 */
package com.selbedex.android.core.common.ext

import android.view.View

/**
 * click事件防抖
 */
class PreventShakeClickListener(private val deltaTime: Long = 1 * 1000, private val clickListener: View.OnClickListener?) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(view: View?) {
        val click = System.currentTimeMillis()
        if (click - lastClickTime < deltaTime) {
        } else {
            lastClickTime = click
            clickListener?.onClick(view)
        }
    }
}
