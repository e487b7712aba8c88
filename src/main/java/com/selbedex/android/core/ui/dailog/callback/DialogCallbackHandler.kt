package com.selbedex.android.core.ui.dailog.callback

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Where a page hands the dialog actions it does not handle itself; by default an action only
 * dismisses its dialog.
 */
abstract class DialogCallbackHandler {

    /**
     * A subclass overrides only the action it handles; the other keeps just dismissing.
     */
    open fun action(fragmentTag: String?, fragment: DialogFragment, data: Bundle?): YoDialogCallback =
        YoDialogCallbackFactory.justDismiss()

    /**
     * fragmentTag is null when the dialog was shown without a tag.
     */
    open fun confirmAction(
        fragmentTag: String?,
        fragment: DialogFragment,
        position: YoConfirmActionPosition,
        data: Bundle?
    ): YoDialogCallback = YoDialogCallbackFactory.justDismiss()
}
