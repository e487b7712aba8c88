/*
 * Builds the two common callback results, dismiss only and dismiss with consume. Each call returns
 * a new mutable instance, so callers may change it freely.
 */
package com.selbedex.android.core.ui.dailog.callback

object YoDialogCallbackFactory {
    fun justDismiss(): YoDialogCallback {
        return YoDialogCallback(dismiss = true, consume = false)
    }

    fun consumeAndDismiss(): YoDialogCallback {
        return YoDialogCallback(dismiss = true, consume = true)
    }
}
