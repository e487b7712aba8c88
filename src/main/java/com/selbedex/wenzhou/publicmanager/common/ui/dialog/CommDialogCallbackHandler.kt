/*
 * Handles dialog callbacks by fragment tag. "OfflineAlreadyLoginTop" logs the user out and
 * consumes the action. Every other tag and every confirm action just dismisses the dialog.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.selbedex.android.core.ui.dailog.callback.DialogCallbackHandler
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallback
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallbackFactory
import com.selbedex.wenzhou.publicmanager.common.manager.AppUtils

class CommDialogCallbackHandler : DialogCallbackHandler() {
    override fun action(fragmentTag: String?, fragment: DialogFragment, data: Bundle?): YoDialogCallback = when (fragmentTag) {
        "OfflineAlreadyLoginTop" -> {
            // Logout runs before the callback is returned, so it happens whichever way the dialog
            // is then dismissed.
            AppUtils.logout()
            YoDialogCallbackFactory.consumeAndDismiss()
        }
        else -> YoDialogCallbackFactory.justDismiss()
    }

    override fun confirmAction(fragmentTag: String?, fragment: DialogFragment, position: YoConfirmActionPosition, data: Bundle?): YoDialogCallback = YoDialogCallbackFactory.justDismiss()


}
