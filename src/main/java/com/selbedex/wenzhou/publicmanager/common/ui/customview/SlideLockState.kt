package com.selbedex.wenzhou.publicmanager.common.ui.customview

/**
 * Slide lock state
 */
sealed class SlideLockState {
    /**
     * Ready sliding lock button
     */
    object ReadySliding : SlideLockState()

    /**
     * Sliding in process
     */
    object Sliding : SlideLockState()

    /**
     * Stop sliding before lock button fully opened
     */
    object StopSliding : SlideLockState()

    /**
     * The unlock button is in locked state
     */
    object Locked : SlideLockState()

    /**
     * Lock is opend
     */
    object Open : SlideLockState()
}
