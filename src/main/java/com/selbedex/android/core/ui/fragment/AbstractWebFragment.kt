/*
 * Connects a web page's JS SDK requests for QR scanning, location settings and app permission
 * settings to Android activity-result launchers and permission prompts, and reports failures back
 * to the page through the web view. The launchers are property initializers, so they are
 * registered before the fragment is created, as registerForActivityResult requires. Dialog button
 * presses arrive in confirmAction and action. Each method tries its intercept hook first, then
 * handles the known dialog tags, and for confirmAction passes any other tag to
 * mDialogCallbackHandler.
 */
package com.selbedex.android.core.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.selbedex.android.core.R
import com.selbedex.android.core.common.dialog.ToAppDetailsSettingAble
import com.selbedex.android.core.common.dialog.ToOpenLocationServerAble
import com.selbedex.android.core.common.dialog.ToSetScanPermissionAble
import com.selbedex.android.core.common.dialog.ToSetScanPermissionDialogFragment
import com.selbedex.android.core.common.helper.ScanHelper
import com.selbedex.android.core.common.resultcontract.ApplicationDetailsSettingLauncher
import com.selbedex.android.core.common.resultcontract.OpenLocationServerLauncher
import com.selbedex.android.core.common.utils.AppGlobalUtils
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallback
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallbackFactory
import com.selbedex.android.core.ui.fragment.ext.checkActivityStateAndRun
import com.selbedex.android.core.web.data.BridgeResponse
import com.selbedex.android.core.web.webable.WebAble
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

abstract class AbstractWebFragment : LazyFragment(), ToOpenLocationServerAble, ToAppDetailsSettingAble, ToSetScanPermissionAble,
  WebAble {
  /**
   * The callback body is empty, so coming back from the location settings screen starts nothing
   * further.
   */
  private val toOpenLocationServerLauncher = registerForActivityResult(OpenLocationServerLauncher()) {
    checkActivityStateAndRun {
    }
  }
  /**
   * The result goes to checkAllowResult, which is empty here, so a subclass must override it to
   * react to the return from the app details screen.
   */
  private val toAppDetailsSettingLauncher: ActivityResultLauncher<String> =
    (registerForActivityResult(ApplicationDetailsSettingLauncher()) {
      checkAllowResult(it)
    })
  /**
   * The activity result is never inspected: whatever the scan screen returns, a util.scan failure
   * with the unreadable-QR message is sent to the page.
   */
  internal val toScanQRCodeLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    val errorInfo = BridgeResponse.failure(
      "util.scan",
      getString(R.string.core_can_not_read_qr_code_info)
    )
    callbackJsSDK(errorInfo)
  }
  override fun checkAllowResult(permission: String?) {
  }

  /**
   * The intercept hook runs first, and a consuming result ends handling before any tag is checked.
   */
  override fun confirmAction(fragmentTag: String?,
                             fragment: DialogFragment,
                             position: YoConfirmActionPosition,
                             data: Bundle?): YoDialogCallback {
    val interceptCallback = interceptConfirmAction(fragmentTag, fragment, position, data)
    if (interceptCallback.consume) {
      return interceptCallback
    }
    // With null data nothing happens here: the dialog is not dismissed by this branch and the
    // method falls through to a plain dismiss.
    if (fragmentTag == "need_some_permission") {
      // 不允许权限
      if (data != null) {
        // RIGHT opens the system app details page for this package, using the requestCode stored
        // in the dialog's bundle, or -1 if none was stored.
        if (position == YoConfirmActionPosition.RIGHT) {
          val requestCode = data.getInt("requestCode", -1)
          val mPackage = AppGlobalUtils.getApplication().packageName
          Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
            intent.data = Uri.fromParts("package", mPackage, null)
            startActivityForResult(intent, requestCode)
          }

        } else {
          // If no error JSON was stored, the method returns early, so the dismissAllowingStateLoss
          // call below is skipped.
          val errorJsonStr = data.getString("errorJsonStr") ?: return YoDialogCallbackFactory.justDismiss()
          callbackJsSDK(errorJsonStr)
        }
        fragment.dismissAllowingStateLoss()
      }
    } else if (fragmentTag == "confirm-connect-net-error") {
      return ConnectErrorCallback(fragmentTag, fragment, position)
    } else if (fragmentTag == "confirm-open-location-server") {
      fragment.dismissAllowingStateLoss()
      // The dialog is already dismissed, so a missing web view simply ends handling without
      // launching settings.
      if (getWebView() == null) return YoDialogCallbackFactory.justDismiss()
      if (position == YoConfirmActionPosition.RIGHT) {
        toOpenLocationServer(false)
      }
    } else {
      // A consuming handler result is returned, as in the parent class; otherwise a plain dismiss.
      mDialogCallbackHandler?.confirmAction(fragmentTag, fragment, position, data)?.takeIf { it.consume }?.let { return it }
    }
    return YoDialogCallbackFactory.justDismiss()
  }

  /**
   * Unlike confirmAction, any non-null handler result is returned here, whether or not it
   * consumes.
   */
  override fun action(fragmentTag: String?,
                      fragment: DialogFragment,
                      data: Bundle?): YoDialogCallback {
    val interceptCallback = interceptAction(fragmentTag, fragment, data)
    if (interceptCallback.consume) {
      return interceptCallback
    }
    mDialogCallbackHandler?.action(fragmentTag, fragment, data)?.also { return it }
    return YoDialogCallbackFactory.justDismiss()
  }

  /**
   * When there is no web view the response is silently dropped.
   */
  private fun callbackJsSDK(responseJson: String) {
    getWebView()?.callbackJsSDK(responseJson)
  }
  override fun startLocation() {
  }
  /**
   * A cancel does nothing; otherwise the location settings screen is opened through the launcher
   * registered above.
   */
  override fun toOpenLocationServer(cancel: Boolean) {
    if (!cancel) {
      toOpenLocationServerLauncher.launch(null)
    }
  }

  /**
   * Camera and storage permissions are requested together. The scanner opens only when both are
   * granted; a partial grant or a denial shows the permission dialog under the
   * "need_some_permission" tag, and its buttons are handled by confirmAction.
   */
  override fun startScan() {
    val needPermissions = arrayOf(
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE
    )
    XXPermissions.with(this).permission(needPermissions)
      .request(object : OnPermissionCallback {
        override fun onGranted(
          permissions: MutableList<String>,
          allGranted: Boolean
        ) {
          checkActivityStateAndRun {
            if (allGranted) {
              ScanHelper.jumpForScanQrCode(
                it, toScanQRCodeLauncher
              )
            } else {
              // 选择允许了权限 单还是有没有允许的权限
              val needSomeAllDialogFragment =
                ToSetScanPermissionDialogFragment.newInstance(
                  it,
                  needPermissions.toMutableList()
                )
              needSomeAllDialogFragment.showByTag(
                childFragmentManager,
                "need_some_permission"
              )
            }
          }
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
          checkActivityStateAndRun {
            // 没有授权权限
            val needSomeAllDialogFragment =
              ToSetScanPermissionDialogFragment.newInstance(
                it, needPermissions.toMutableList()
              )
            needSomeAllDialogFragment.showByTag(
              childFragmentManager,
              "need_some_permission"
            )
          }
        }
      })
  }

  /**
   * Cancel reports an unauthorized util.scan response to the page; otherwise the app details
   * screen opens, and its result reaches checkAllowResult.
   */
  override fun toSetScanPermission(cancel: Boolean) {
    if (cancel) {
      val errorJson = BridgeResponse.unAuthPermission("util.scan", getString(R.string.core_scan_permission_unauthorized))
      callbackJsSDK(errorJson)
    } else {
      toAppDetailsSettingLauncher.launch("util.scan")
    }
  }

  override fun toAppDetailsSetting(jsTypeName: String?, cancel: Boolean) {
  }

  override fun uploadImage() {
  }

  private fun checkCurrentHaveLocationPermission(activity: FragmentActivity): Boolean {
    return XXPermissions.isGranted(
      activity,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION
    )
  }

  /**
   * Always false, so callers are told there is no web history to go back through.
   */
  override fun canGoBack(): Boolean = false

}
