/*
 * Intercepts a confirm dialog action with the tag, the fragment, the chosen side and optional
 * data, and answers with dismiss and consume flags.
 */
package com.selbedex.android.core.ui.dailog.callback

import android.os.Bundle

import androidx.fragment.app.DialogFragment

interface YoConfirmDialogActionIntercept {
    fun interceptConfirmAction(
        fragmentTag: String?,
        fragment: DialogFragment,
        position: YoConfirmActionPosition,
        data: Bundle?
    ): YoDialogCallback
}
