/*
 * Debounces clicks like PreventShakeClickListener but runs a Runnable, ignoring the clicked view.
 */
package com.selbedex.android.core.common.ext

import android.view.View

/**
 * click事件防抖
 */
class PreventShakeClickRunnable(private val deltaTime: Long = 1 * 1000, private val runnable: Runnable?) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val click = System.currentTimeMillis()
        // With clicks at 5000 and 5600 ms, 600 < 1000, so the second is skipped and lastClickTime
        // stays 5000.
        if (click - lastClickTime < deltaTime) {
        } else {
            lastClickTime = click
            runnable?.run()
        }
    }
}
