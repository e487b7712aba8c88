/*
 * Shows alert and confirm dialogs as child fragments keyed by tag, and decides what each button
 * press does. confirmAction and action call the intercept hooks first, then handle built-in tags
 * such as the network-error, permission and location-settings dialogs, then ask the handler built
 * in onCreate by generateDialogActionHandler. A handler result is used only when it consumes;
 * otherwise the result is YoDialogCallbackFactory.justDismiss(). Subclasses change this behavior
 * by overriding the hooks, ConnectErrorCallback and generateDialogActionHandler.
 */
package com.selbedex.android.core.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.selbedex.android.core.R
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.data.YoTextViewStyle
import com.selbedex.android.core.ui.dailog.YoAlertDialogFragment
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment
import com.selbedex.android.core.ui.dailog.callback.DialogCallbackHandler
import com.selbedex.android.core.ui.dailog.callback.YoAlertDialogActionIntercept
import com.selbedex.android.core.ui.dailog.callback.YoAlertDialogCallback
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition
import com.selbedex.android.core.ui.dailog.callback.YoConfirmDialogAction
import com.selbedex.android.core.ui.dailog.callback.YoConfirmDialogActionIntercept
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallback
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallbackFactory
import com.selbedex.android.core.ui.dailog.manager.DialogManager
import com.selbedex.android.core.ui.fragment.ext.getValidActivity

open class DialogFragmentFragment : LoadingFragment(), YoAlertDialogCallback,
  YoConfirmDialogAction, YoAlertDialogActionIntercept,
  YoConfirmDialogActionIntercept {

  /**
   * This is null until onCreate runs, and it stays null unless generateDialogActionHandler is
   * overridden, in which case every tag not handled here falls back to a plain dismiss.
   */
  protected var mDialogCallbackHandler: DialogCallbackHandler? = null


  /**
   * This request code is passed to startActivityForResult when the location-settings confirm
   * dialog is accepted.
   */
  val openLocationServerRequestCode = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mDialogCallbackHandler = generateDialogActionHandler()
  }

  override fun confirmAction(fragmentTag: String?,
                             fragment: DialogFragment,
                             position: YoConfirmActionPosition,
                             data: Bundle?): YoDialogCallback {
    // Without a valid activity nothing runs, not even the intercept hook, and the dialog is not
    // dismissed by this method.
    val act = getValidActivity() ?: return YoDialogCallbackFactory.justDismiss()
    val interceptCallback = interceptConfirmAction(fragmentTag, fragment, position, data)
    if (interceptCallback.consume) {
      return interceptCallback
    }
    if (fragmentTag == "need_some_permission") {
      // The dialog is dismissed on any button, but only RIGHT with a bundle opens app details
      // settings, using the bundle's requestCode, or -1 if none is stored.
      if (position == YoConfirmActionPosition.RIGHT && data != null) {
        val requestCode = data.getInt("requestCode", -1)
        val mPackage = act.packageName
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
          intent.data = Uri.fromParts("package", mPackage, null)
          startActivityForResult(intent, requestCode)
        }
      }
      fragment.dismissAllowingStateLoss()
    } else if (fragmentTag == "confirm-connect-net-error") {
      return ConnectErrorCallback(fragmentTag, fragment, position)
    } else if (fragmentTag == "confirm-open-location-server") {
      // RIGHT opens the system location source settings; either button then dismisses the dialog
      // and ends handling here.
      if (position == YoConfirmActionPosition.RIGHT) {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), openLocationServerRequestCode)
      }
      fragment.dismissAllowingStateLoss()
      return YoDialogCallbackFactory.justDismiss()
    }
    // A null handler and a handler result that does not consume both end in a plain dismiss.
    val callback = mDialogCallbackHandler?.confirmAction(fragmentTag, fragment, position, data)
    return if(callback?.consume == true) {
      callback
    } else YoDialogCallbackFactory.justDismiss()
  }

  override fun action(fragmentTag: String?,
                      fragment: DialogFragment,
                      data: Bundle?): YoDialogCallback {
    val interceptCallback = interceptAction(fragmentTag, fragment, data)
    if (interceptCallback.consume) {
      return interceptCallback
    }
    val sub: YoDialogCallback? = mDialogCallbackHandler?.action(fragmentTag, fragment, data)
    if (sub?.consume == true) {
      return sub
    }
    return YoDialogCallbackFactory.justDismiss()
  }

  override fun interceptConfirmAction(fragmentTag: String?,
                                      fragment: DialogFragment,
                                      position: YoConfirmActionPosition,
                                      data: Bundle?): YoDialogCallback{
    return YoDialogCallbackFactory.justDismiss()
  }

  override fun interceptAction(fragmentTag: String?,
                               fragment: DialogFragment,
                               data: Bundle?): YoDialogCallback{
    return YoDialogCallbackFactory.justDismiss()
  }

  /**
   * 网络出现异常统一处理
   */
  protected open fun showConnectNetErrorDialogFragment() {
    // If a valid dialog with this tag already exists, no second one is shown.
    if (DialogManager.checkFragmentIsValid(
        childFragmentManager,
        "confirm-connect-net-error"
      )
    ) {
      return
    }
    // The dialog cannot be cancelled, so the user must press a button, and the press comes back
    // through confirmAction to ConnectErrorCallback.
    YoDialogFragmentBuildInfo().apply {
      titleViewInfo = YoTextViewStyle().apply {
        visibility = View.GONE
      }
      isCancelable = false
      message = getString(R.string.core_net_no_net_please_check_net)
      rightActionName = getString(R.string.core_try_again)
      leftActionName = getString(R.string.core_sure)
    }.also {
      showYoConfirmDialogFragment("confirm-connect-net-error", it)
    }
  }

  /**
   * Builds a single-button alert under the caller's tag, and the caller chooses whether it can be
   * cancelled.
   */
  protected open fun showCustomErrorMsgDialogFragment(message: String,
      fragmentTag: String,
      cancelable: Boolean) {
    YoDialogFragmentBuildInfo().apply {
      titleViewInfo = YoTextViewStyle().apply {
        visibility = View.GONE
      }
      this.message = message
      actionName = getString(R.string.core_sure)
      this.isCancelable = cancelable
    }.also {
      showYoAlertDialogFragment(fragmentTag, it)
    }
  }

  /**
   * By default both buttons only dismiss; a subclass overrides this to act on the network-error
   * choice, such as a retry.
   */
  protected open fun ConnectErrorCallback(fragmentTag: String?,
                                          fragment: DialogFragment,
                                          position: YoConfirmActionPosition) : YoDialogCallback{
    return YoDialogCallbackFactory.justDismiss()
  }

  protected open fun showYoAlertDialogFragment(fragmentTag: String?,
                                               buildInfo: YoDialogFragmentBuildInfo?) {
    // Only a visible fragment with this tag blocks the call, and a null buildInfo makes the !!
    // throw.
    if (dialogFragmentExist(fragmentTag)) return
    YoAlertDialogFragment.newInstance(buildInfo!!).show(childFragmentManager, fragmentTag)
  }


  protected open fun showYoConfirmDialogFragment(fragmentTag: String?,
      buildInfo: YoDialogFragmentBuildInfo?) {
    if (dialogFragmentExist(fragmentTag)) return
    YoConfirmDialogFragment.newInstance(buildInfo!!).show(childFragmentManager, fragmentTag)
  }

  /**
   * A fragment that is added but not visible counts as absent, so a second dialog with the same
   * tag can then be shown.
   */
  protected open fun dialogFragmentExist(fragmentTag: String?) : Boolean{
    val tempFragment = childFragmentManager.findFragmentByTag(fragmentTag)
    return ((tempFragment != null) && tempFragment.isVisible)
  }

  open fun generateDialogActionHandler() : DialogCallbackHandler?{
    return null
  }

  open fun handleConnectNetErrorBySelf(): Boolean?{
    return false
  }
}
