/*
 * Handles an alert dialog action with the dialog's tag, the fragment and optional data, and
 * answers with dismiss and consume flags.
 */
package com.selbedex.android.core.ui.dailog.callback

import android.os.Bundle

import androidx.fragment.app.DialogFragment

interface YoAlertDialogActionIntercept {
    fun interceptAction(fragmentTag: String?, fragment: DialogFragment, data: Bundle?): YoDialogCallback
}
