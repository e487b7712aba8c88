package com.selbedex.android.core.ui.dailog

import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition
import com.selbedex.android.core.ui.dailog.callback.YoConfirmDialogAction

/**
 * Two-button dialog whose buttons go to the host's [YoConfirmDialogAction] (the parent fragment,
 * else the activity); the host's answer decides whether it closes.
 */
class YoConfirmDialogFragment : YoTwoBtnDialogFragment() {

    companion object {
        fun newInstance(dialogInfo: YoDialogFragmentBuildInfo): YoConfirmDialogFragment =
            YoConfirmDialogFragment().apply { initArguments(dialogInfo) }
    }

    override fun handleLeftAction(): Boolean = confirm(YoConfirmActionPosition.LEFT)

    override fun handleRightAction(): Boolean = confirm(YoConfirmActionPosition.RIGHT)

    private fun confirm(position: YoConfirmActionPosition): Boolean {
        // With no host that implements the callback, both buttons close the dialog.
        val host = (parentFragment ?: mContext) as? YoConfirmDialogAction ?: return true
        // Returns the host's dismiss answer as the button's result.
        return host.confirmAction(tag, this, position, buildInfo?.otherInfo).dismiss
    }
}
