/*
 * Shows non-cancelable login and offline notice dialogs on a FragmentActivity, each built from a
 * YoDialogFragmentBuildInfo with fixed text sizes, bold title and action styles, and color
 * resources. The no-argument entry point looks up the front activity through the application,
 * keeps it only if it is a live FragmentActivity, and passes it to the activity overload. Every
 * show method first checks its fragment tag and returns if a dialog with that tag already exists,
 * so repeated calls do not stack dialogs. Two methods share the "OfflineAlreadyLoginTop" tag, so
 * whichever shows first suppresses the other. Only the first overload posts showByTag through
 * runOnUiThread; the other two call it on the caller's thread.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.selbedex.android.core.common.utils.AppGlobalUtils
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.data.YoTextViewStyle
import com.selbedex.android.core.framework.application.manager.ActivityManager
import com.selbedex.android.core.ui.dailog.YoAlertDialogFragment
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment
import com.selbedex.wenzhou.publicmanager.common.R

object CommonDialogManager {

    /**
     * 弹出离线登录/已登录/登录失效的提示框
     */
    fun showLoginInvalidOrOfflineDialog() {
        // If the application does not implement ActivityManager, or it reports no front activity,
        // the chain yields null and nothing is shown.
        val application: Context = AppGlobalUtils.getApplication()
        (application as? ActivityManager)?.frontActivity()?.let { tempActivity ->
            if (tempActivity is FragmentActivity) {
                // Only a FragmentActivity has the supportFragmentManager that the dialog overload
                // needs, so any other activity type is turned into null here.
                tempActivity
            } else {
                null
            }
        }?.takeIf {
            // A destroyed or finishing activity is skipped, so no dialog is attached to a screen
            // that is going away.
            !(it.isDestroyed || it.isFinishing)
        }?.let { topActivity ->
            showLoginInvalidOrOfflineDialog(topActivity)
        }
    }

    /**
     * Alert dialog with a fixed resource message and one re-login action.
     */
    fun showLoginInvalidOrOfflineDialog(currentActivity: FragmentActivity) {
        currentActivity.apply {
            val fragmentManager: FragmentManager = supportFragmentManager

            // This tag is the same one showOfflineAlreadyLoginTopDialog uses, so an open offline
            // dialog also blocks this one.
            if (fragmentManager.findFragmentByTag("OfflineAlreadyLoginTop") != null) {
                return
            }

            val dialogInfo = YoDialogFragmentBuildInfo().apply {
                title = getString(R.string.res_good_hint)
                titleViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(currentActivity, R.color.res_color_ff363A44)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                message = getString(R.string.res_offline_already_login_demo_or_login_invalid)
                messageViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(currentActivity, R.color.res_color_ffb3b5b9)
                    textSize = 14f
                }
                actionName = getString(R.string.res_re_login)
                actionViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(currentActivity, R.color.res_color_ff1D21A8)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                isCancelable = false
            }

            YoAlertDialogFragment.newInstance(
                dialogInfo = dialogInfo
            ).apply {
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise, while the tag check above ran on the calling thread.
                runOnUiThread {
                    showByTag(fragmentManager, "OfflineAlreadyLoginTop")
                }
            }
        }
    }

    /**
     * Same single-action layout as the dialog above, but with the offline title and a message
     * supplied by the caller.
     */
    fun showOfflineAlreadyLoginTopDialog(topActivity: FragmentActivity, content: String) {
        topActivity.apply {
            if (supportFragmentManager.findFragmentByTag("OfflineAlreadyLoginTop") != null) {
                return
            }

            val dialogInfo = YoDialogFragmentBuildInfo().apply {
                title = getString(R.string.res_offline_notify)
                titleViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ff363A44)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                // The caller's text is shown unchanged, and an empty string gives an empty
                // message.
                message = content
                messageViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ffb3b5b9)
                    textSize = 14f
                }
                actionName = getString(R.string.res_re_login)
                actionViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ff1D21A8)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                isCancelable = false
            }

            YoAlertDialogFragment.newInstance(
                dialogInfo = dialogInfo
            ).apply {
                supportFragmentManager.let {
                    // Unlike the first overload, this calls showByTag directly on whatever thread
                    // invoked the method.
                    showByTag(it, "OfflineAlreadyLoginTop")
                }
            }
        }
    }

    /**
     * Two-button confirm dialog with its own tag, so it can be open at the same time as an
     * "OfflineAlreadyLoginTop" dialog.
     */
    fun showOfflineNotLoginTopDialog(topActivity: FragmentActivity, content: String) {
        topActivity.apply {
            if (supportFragmentManager.findFragmentByTag("OfflineNotLoginTop") != null) {
                return
            }

            val dialogInfo = YoDialogFragmentBuildInfo().apply {
                title = getString(R.string.res_offline_notify)
                titleViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ff363A44)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                message = content
                messageViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ffb3b5b9)
                    textSize = 14f
                }
                // The left cancel action is plain, and the right login action is bold like the
                // title.
                leftActionName = getString(R.string.res_cancel)
                leftActionViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ff686B73)
                    textSize = 16f
                }
                rightActionName = getString(R.string.res_login)
                rightActionViewInfo = YoTextViewStyle().apply {
                    color = ContextCompat.getColor(topActivity, R.color.res_color_ff1D21A8)
                    textSize = 16f
                    typeface = Typeface.BOLD
                }
                isCancelable = false
            }

            YoConfirmDialogFragment.newInstance(
                dialogInfo = dialogInfo
            ).apply {
                supportFragmentManager.let {
                    showByTag(it, "OfflineNotLoginTop")
                }
            }
        }
    }

}
