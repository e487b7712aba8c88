package com.selbedex.android.core.ui.dailog.manager

/**
 * Guards one type of dialog: while a manager holds its lock, dialogs of its type are not shown.
 */
open class DialogTypeManager {

    /**
     * Only subclasses set the lock; other code can only read it through hasLock.
     */
    protected var locked = false

    fun hasLock(): Boolean = locked
}
