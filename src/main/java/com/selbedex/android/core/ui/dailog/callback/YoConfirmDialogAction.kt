/*
 * Handles a confirm dialog action with the tag, the fragment, which side was chosen and optional
 * data, and returns a YoDialogCallback.
 */
package com.selbedex.android.core.ui.dailog.callback

import android.os.Bundle

import androidx.fragment.app.DialogFragment

interface YoConfirmDialogAction {
    fun confirmAction(
        fragmentTag: String?,
        fragment: DialogFragment,
        position: YoConfirmActionPosition,
        data: Bundle?
    ): YoDialogCallback
}
