package com.selbedex.wenzhou.publicmanager.common.ui.customview

/**
 * Watch for the open of the lock
 */
interface SlideLockOpenListener {
    /**
     *
     * When lock is Opened
     */
    fun onLockOpen()
}
