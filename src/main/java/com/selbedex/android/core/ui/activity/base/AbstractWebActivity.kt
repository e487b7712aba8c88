/*
 * Connects a hosting web view to native features (file choosing, photo picking and taking, QR
 * scanning and permission flows) and reports outcomes to the page as JS SDK strings through
 * getWebView(). Each native screen is reached through an Activity Result launcher kept in a field,
 * so results arrive in the lambdas declared with those fields, not in onActivityResult. File
 * choosing is a two-step handshake: cacheOnShowFileChooser stores the web view's callback and
 * params, launchFileChooser uses them, and the launcher's result clears them. Dialog button
 * presses go through confirmAction and action, which first let the interceptor hooks act, then
 * handle known fragment tags and pass the rest to mDialogCallbackHandler.
 */
package com.selbedex.android.core.ui.activity.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.selbedex.android.core.R
import com.selbedex.android.core.common.dialog.ToAppDetailsSettingAble
import com.selbedex.android.core.common.dialog.ToOpenLocationServerAble
import com.selbedex.android.core.common.dialog.ToPickOrTakePhotoAble
import com.selbedex.android.core.common.dialog.ToPickOrTakePhotoDialogFragment
import com.selbedex.android.core.common.dialog.ToSetScanPermissionAble
import com.selbedex.android.core.common.dialog.ToSetScanPermissionDialogFragment
import com.selbedex.android.core.common.helper.ScanHelper
import com.selbedex.android.core.common.resultcontract.ApplicationDetailsSettingLauncher
import com.selbedex.android.core.common.resultcontract.OpenLocationServerLauncher
import com.selbedex.android.core.common.resultcontract.PickSinglePhotoForFileAbsolutePathLauncher
import com.selbedex.android.core.common.resultcontract.TakePhotoForFileAbsolutePathLauncher
import com.selbedex.android.core.common.resultcontract.WebFileChooserLauncher
import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallback
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallbackFactory
import com.selbedex.android.core.ui.dailog.manager.DialogManager
import com.selbedex.android.core.web.data.BridgeResponse
import com.selbedex.android.core.web.webable.FileChooser
import com.selbedex.android.core.web.webable.WebAble
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File

/**
 * 初步约定Webview有关操作是由JS sdk发起，这个点包括toast，权限等公共模块
 *
 */
abstract class AbstractWebActivity : RawActivity(), FileChooser, ToOpenLocationServerAble, WebAble, ToSetScanPermissionAble, ToAppDetailsSettingAble, ToPickOrTakePhotoAble {
    /**
     * web file chooser params
     */
    private var mFileChooserParams: WebChromeClient.FileChooserParams? = null

    /**
     * webview 选择文件回调
     */
    private var mValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 选择单张图片
     */
    private val toPickSinglePhotoLauncher = registerForActivityResult(PickSinglePhotoForFileAbsolutePathLauncher()) {
        // Launchers are registered in field initializers, during construction, because
        // registerForActivityResult must be called before the activity reaches STARTED. The result
        // is a nullable path, and compressPictureByLuban ignores a null or blank one.
        compressPictureByLuban(it)
    }

    /**
     * 拍照
     */
    private val toTakePhotoLauncher = registerForActivityResult(TakePhotoForFileAbsolutePathLauncher()) {
        compressPictureByLuban(it)
    }

    /**
     * 跳转到扫码界面
     */
    private val toScanQRCodeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val errorMsg = getString(R.string.core_can_not_read_qr_code_info)
                callbackJsSDK(BridgeResponse.failure("util.scan", errorMsg))

            }

    /**
     * 开位置服务
     */
    private val toOpenLocationServerLauncher = registerForActivityResult(OpenLocationServerLauncher()) {

    }

    /**
     * 复检权限授予情况
     */
    private val toAppDetailsSettingLauncher = registerForActivityResult(ApplicationDetailsSettingLauncher()) {
        checkAllowResult(it)
    }

    /**
     * 选择file
     */
    private val fileChooserLauncher = registerForActivityResult(WebFileChooserLauncher()) {
        // A null result means the chooser closed with no selection. WebView still needs
        // onReceiveValue(null) so that it can release the pending request and open a chooser again
        // later. Both cached values are cleared after every result, so launchFileChooser does
        // nothing until cacheOnShowFileChooser runs again.
        if (it == null) {

            mValueCallback?.onReceiveValue(null)
            mValueCallback = null
        } else {
            mValueCallback?.onReceiveValue(it)
        }

        // 处理完数据 置空
        mFileChooserParams = null
        mValueCallback = null
    }

    /**
     * Hands the call to WebAble's implementation, named explicitly among the several supertypes
     * this class inherits from.
     */
    override fun canGoBack(): Boolean {
        return super<WebAble>.canGoBack()
    }

    /**
     * Does nothing unless cacheOnShowFileChooser has stored params since the last chooser result.
     */
    override fun launchFileChooser() {
        val fileChooserParams = mFileChooserParams
        if (fileChooserParams != null) {
            fileChooserLauncher.launch(fileChooserParams)
        }
    }

    /**
     * Fits the body of WebChromeClient.onShowFileChooser. Returning true tells WebView that the
     * app will answer through valueCallback, which fileChooserLauncher does later. A second call
     * before a result replaces the stored callback.
     */
    override fun cacheOnShowFileChooser(valueCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        mValueCallback = valueCallback
        mFileChooserParams = fileChooserParams

        return true
    }

    /**
     * The interceptConfirmAction hook runs first, and handling ends there when it reports consume;
     * otherwise the fragment tag picks the branch. Unlisted tags are passed to
     * mDialogCallbackHandler, but its returned callback is not used. Every path except the
     * interceptor and the net-error tag returns justDismiss().
     */
    override fun confirmAction(fragmentTag: String?, fragment: DialogFragment, position: YoConfirmActionPosition, data: Bundle?): YoDialogCallback {

        // 消耗了才能继续走
        interceptConfirmAction(fragmentTag, fragment, position, data).apply {
            if (consume) {
                return this
            }
        }

        when (fragmentTag) {

            "need_some_permission" -> {
                // toApplicationDetailsSetting appPackage
                data ?: return YoDialogCallbackFactory.justDismiss()

                // RIGHT opens this app's system details page so permissions can be changed by
                // hand, with the request code taken from the dialog's bundle.
                if (position == YoConfirmActionPosition.RIGHT) {

                    fragment.dismissAllowingStateLoss()

                    // A missing key gives -1, and Android treats a negative request code like
                    // startActivity, so no result comes back for it.
                    val requestCode = data.getInt("requestCode", -1)
                    val appPackage = packageName
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        this.data = Uri.fromParts("package", appPackage, null)
                    }
                    startActivityForResult(intent, requestCode)

                } else {
                    fragment.dismissAllowingStateLoss()

                    // Any other button sends the stored error JSON to the page. Without that entry
                    // the dialog closes and the page gets no callback.
                    val errorJsonStr = data.getString("errorJsonStr") ?: return YoDialogCallbackFactory.justDismiss()

                    callbackJsSDK(errorJsonStr)
                }

                return YoDialogCallbackFactory.justDismiss()
            }

            "confirm-open-location-server" -> {
                // open location sever
                fragment.dismissAllowingStateLoss()
                // The dialog is already dismissed at this point, so with no web view nothing else
                // happens.
                getWebView() ?: return YoDialogCallbackFactory.justDismiss()

                if (position == YoConfirmActionPosition.RIGHT) {
                    toOpenLocationServer(false)
                }
            }

            "confirm-connect-net-error" -> { // Net error
                // This is the only tag branch that returns its own callback object instead of
                // justDismiss().
                return ConnectErrorCallback(fragmentTag, fragment, position)
            }

            else -> { // others
                mDialogCallbackHandler?.confirmAction(fragmentTag, fragment, position, data)
            }
        }


        return YoDialogCallbackFactory.justDismiss()
    }


    /**
     * Works like confirmAction for dialogs without a button position. The interceptor runs first,
     * then every tag goes to mDialogCallbackHandler, and justDismiss() is returned either way.
     */
    override fun action(fragmentTag: String?, fragment: DialogFragment, data: Bundle?): YoDialogCallback {

        // 消耗了才能继续走
        interceptAction(fragmentTag, fragment, data).apply {
            if (consume) {
                return this@apply
            }
        }

        when (fragmentTag) {
            else -> { // others
                mDialogCallbackHandler?.action(fragmentTag, fragment, data)
            }
        }
        return YoDialogCallbackFactory.justDismiss()
    }


    /**
     * 尝试回调结果，JSSDK约定
     *
     * @param value value
     */
    private fun callbackJsSDK(value: String) {
        // If there is no web view, the response is dropped without notice.
        getWebView()?.let {
            it.callbackJsSDK(value)
        }
    }

    /**
     * 上传照片需要先检查权限，再选择相机等
     */
    override fun uploadImage() {

        // Storage and camera are requested together because the next dialog offers both picking
        // and taking a photo.
        val permissions = arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)

        XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The picker dialog appears only when every requested permission was
                        // granted; a partial grant ends here with nothing shown.
                        if (allGranted) {
                            val toPickOrTakePhotoDialog = ToPickOrTakePhotoDialogFragment.newInstance()
                            toPickOrTakePhotoDialog.showByTag(supportFragmentManager, "PickOrTakePhotoDialogFragment")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // On denial, the shared permission dialog opens under the util.uploadImage
                        // name, with the denied permissions.
                        DialogManager.showNeedSomePermissionDialog("util.uploadImage", supportFragmentManager, this@AbstractWebActivity, permissions)
                    }
                })
    }

    override fun startScan() {
        val needPermissions = arrayOf(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)

        XXPermissions.with(this)
                .permission(needPermissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) { // scan ready
                            // The scan screen's result is delivered to toScanQRCodeLauncher.
                            ScanHelper.jumpForScanQrCode(this@AbstractWebActivity, toScanQRCodeLauncher)
                        } else {
                            // A partial grant is handled like a denial: the scan-permission
                            // fragment gets the full list of needed permissions, not only the
                            // missing ones.
                            ToSetScanPermissionDialogFragment.newInstance(this@AbstractWebActivity, needPermissions.toMutableList())
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        ToSetScanPermissionDialogFragment.newInstance(this@AbstractWebActivity, needPermissions.toMutableList())
                    }
                })
    }

    /**
     * 对应JSSDK util.scan方法
     */
    override fun toSetScanPermission(cancel: Boolean) {
        // With cancel true, the page gets an unauthorized-permission response for util.scan. With
        // false, app details settings open with util.scan as the author string, and the return
        // from settings is passed to checkAllowResult.
        if (cancel) { // 不操作 -- 回调JSSDK

            val unAuth = getString(R.string.core_scan_permission_unauthorized)
            callbackJsSDK(BridgeResponse.unAuthPermission("util.scan", unAuth))

        } else { // 授权

            toAppDetailsSettingLauncher.launch("util.scan")
        }
    }

    override fun startLocation() {

    }

    private fun checkCurrentHaveLocationPermission(): Boolean {
        return XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
    }


    /**
     * @param cancel 是否取消
     */
    override fun toOpenLocationServer(cancel: Boolean) {

    }

    /**
     * 权限App Detail打开设置 详细权限可以根据需要配置
     */
    override fun toAppDetailsSetting(author: String?, cancel: Boolean) {
        // A cancel only ends the flow; nothing is sent to the page here.
        if (!cancel) { // 配置相关权限， 进入设置
            toAppDetailsSettingLauncher.launch(author)
        }
    }

    /**
     * 设置权限授予情况判断
     */
    override fun checkAllowResult(author: String?) {


    }

    /**
     * 去选择照片
     */
    override fun launchToPickPhoto() {
        toPickSinglePhotoLauncher.launch(null)
    }


    /**
     * 取消获取图片
     */
    override fun cancelPickOrTakePhoto() {


    }

    /**
     * 拍照
     */
    override fun launchToTakePhoto() {
        toTakePhotoLauncher.launch(null)
    }

    /**
     * Receives paths from the pick and take launchers and returns at once on a null or blank one.
     * Otherwise it makes sure the CompressPictureTemp folder under cacheDir exists.
     */
    private fun compressPictureByLuban(path: String?) {
        if (StringUtils.isBlank(path)) return

        // 确保压缩图片的临时目录存在
        val tempPath = File(cacheDir, "CompressPictureTemp")
        if (!tempPath.exists()) {
            // mkdir creates a single level, which is enough because cacheDir itself already
            // exists.
            tempPath.mkdir()
        }
    }
}
