package com.selbedex.android.core.ui.view.pickerview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import java.util.concurrent.Future
import kotlin.math.roundToInt

/**
 * A wheel of itemsCount rows of itemHeight, scrolled by totalScrollY from initPosition; its
 * handler redraws it (1000) and settles it on the nearest row (2000) for the inertia task.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var totalScrollY = 0f
    var isLoop = false
    var itemHeight = 0f
    var initPosition = 0
    var itemsCount = 0

    /** The running scroll task, if any. */
    var future: Future<*>? = null

    private val messageHandler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 2000 && itemHeight > 0) {
            // The itemHeight guard avoids a division by zero. Example: itemHeight 40 and
            // totalScrollY 95 gives 2.375, which rounds to 2, so the scroll becomes 80.
            totalScrollY = (totalScrollY / itemHeight).roundToInt() * itemHeight
        }
        invalidate()
        true
    }

    /**
     * Returns this handler even before the view is attached, when View's own would be null.
     */
    override fun getHandler(): Handler = messageHandler

    fun cancelFuture() {
        // Interrupts the task if it is running and drops it, so a later call does nothing.
        future?.cancel(true)
        future = null
    }
}
