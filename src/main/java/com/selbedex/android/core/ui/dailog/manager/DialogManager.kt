/*
 * Shows confirm, location and permission-settings dialogs on a FragmentManager, each under a fixed
 * or caller-given tag. Most entry points first ask checkFragmentIsValid whether a fragment with
 * that tag is already visible, and return early if so, so repeated calls do not stack copies of
 * the same dialog. The permission dialogs build a YoDialogFragmentBuildInfo from string resources
 * before handing it to the dialog's newInstance.
 */
package com.selbedex.android.core.ui.dailog.manager

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.selbedex.android.core.R
import com.selbedex.android.core.common.dialog.ToAppDetailsSettingDialogFragment
import com.selbedex.android.core.common.dialog.ToOpenLocationPermissionDialogFragment
import com.selbedex.android.core.common.dialog.ToOpenLocationServerDialogFragment
import com.selbedex.android.core.common.util.PermissionUtils
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.data.YoTextViewStyle
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment

object DialogManager {

    @JvmStatic
    fun checkFragmentIsValid(fragmentManager: FragmentManager, fragmentTag: String): Boolean {
        // A missing fragment gives false. A fragment that is added but hidden, or has no visible
        // view yet, also gives false, so the caller goes on to show another one.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) ?: return false
        return fragment.isVisible
    }

    fun showCancelAbleDialog(
        fragmentTag: String,
        activity: FragmentActivity,
        buildInfo: YoDialogFragmentBuildInfo
    ) {
        if (checkFragmentIsValid(activity.supportFragmentManager, fragmentTag)) return
        // The caller's buildInfo is changed in place, so it stays cancelable after this call even
        // if the caller had set it otherwise.
        buildInfo.isCancelable = true
        YoConfirmDialogFragment.newInstance(buildInfo)
            .showByTag(activity.supportFragmentManager, fragmentTag)
    }

    fun showCommonDialog(
        fragmentTag: String,
        activity: FragmentActivity,
        build: YoDialogFragmentBuildInfo
    ) {
        // Unlike showCancelAbleDialog, this keeps whatever isCancelable the caller set on build.
        if (checkFragmentIsValid(activity.supportFragmentManager, fragmentTag)) return
        YoConfirmDialogFragment.newInstance(build)
            .showByTag(activity.supportFragmentManager, fragmentTag)
    }

    fun showOpenLocationServerDialog(fragmentManager: FragmentManager) {
        // The same tag string is used for the check and for showByTag, so changing one without the
        // other would stop duplicates from being caught.
        if (checkFragmentIsValid(fragmentManager, "confirm-open-location-server")) return
        ToOpenLocationServerDialogFragment.newInstance()
            .showByTag(fragmentManager, "confirm-open-location-server")
    }

    fun showOpenLocationPermissionDialog(author: String?, fragmentManager: FragmentManager) {
        if (checkFragmentIsValid(fragmentManager, "confirm-open-location-permission")) return
        ToOpenLocationPermissionDialogFragment.newInstance(author = author)
            .showByTag(fragmentManager, "confirm-open-location-permission")
    }

    fun showJumpAppDetailsDialog(
        author: String?,
        fragmentManager: FragmentManager,
        context: Context,
        message: CharSequence
    ) {
        val info = YoDialogFragmentBuildInfo()
        info.leftActionName = "取消"
        info.rightActionName = "去设置"
        val style = YoTextViewStyle()
        // Only the right action gets a custom text color; the left action keeps its default style.
        style.color = ContextCompat.getColor(context, R.color.core_color_ffdf1243)
        info.rightActionViewInfo = style
        info.message = message.toString()
        // This shares the tag "need_some_permission" with showNeedSomePermissionDialog, so while
        // this dialog is visible, that method returns without showing anything.
        ToAppDetailsSettingDialogFragment.newInstance(author, info)
            .showByTag(fragmentManager, "need_some_permission")
    }

    fun showNeedSomePermissionDialog(
        author: String?,
        fragmentManager: FragmentManager,
        context: Context,
        permissions: MutableList<String>
    ) {
        if (checkFragmentIsValid(fragmentManager, "need_some_permission")) return
        // The message is the prefix resource, then the text PermissionUtils builds from the
        // permission list, then the suffix resource, joined with no separators.
        val transformText = PermissionUtils.transformText(context, permissions)
        val message = StringBuilder()
            .append(context.getString(R.string.core_show_setting_dialog_message_prefix))
            .append(transformText)
            .append(context.getString(R.string.core_show_setting_dialog_message_suffix))
            .toString()
        val info = YoDialogFragmentBuildInfo()
        info.title = context.getString(R.string.core_hint)
        info.message = message
        info.leftActionName = context.getString(R.string.core_cancel)
        info.rightActionName = context.getString(R.string.core_show_setting_dialog_goto_set)
        // Set to false so the dialog is built non-cancelable and the user has to choose one of the
        // two actions.
        info.isCancelable = false
        ToAppDetailsSettingDialogFragment.newInstance(author, info)
            .showByTag(fragmentManager, "need_some_permission")
    }
}
