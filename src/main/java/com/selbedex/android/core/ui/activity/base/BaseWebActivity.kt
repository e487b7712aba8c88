/*
 * Configures the hosting web view when initView runs, in this order: settings, storage, clients,
 * then removal of some JavaScript interface names. It also adds shared helpers for web screens: a
 * double-back exit check, a jump to the home screen, toast wrappers, a ViewModel lookup that wires
 * BaseViewModel exception handling, and a slide-out transition on every finish.
 */
package com.selbedex.android.core.ui.activity.base

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.common.utils.activityRightOut
import com.selbedex.android.core.jetpack.vm.BaseViewModel
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.webclient.impl.CommonWebChromeClient
import com.selbedex.android.core.web.webclient.impl.CommonWebClient
import java.util.Calendar

abstract class BaseWebActivity : AbstractWebActivity() {

    private var mExitTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The whole block is skipped when getWebView() returns null. initWebViewCache runs after
        // initWebViewSetting, so its values win where both set the same field.
        getWebView()?.apply {
            initWebViewSetting(this)
            initWebViewCache(this)
            initClient(this)
            initWebViewSafeBiz(this)
        }
    }

    override fun finish() {
        super.finish()
        // openAnimator is final and returns true, so the exit transition is applied on every
        // finish, right after super.finish().
        if (openAnimator()) {
            activityRightOut(this)
        }
    }

    /**
     * Window in milliseconds within which a second back press counts as an exit.
     */
    val doubleClickForExitAppDeltaTime = 2000L

    protected fun openAnimator() = true

    /**
     * Returns true only for a press within the window after the previous one. Example: with
     * mExitTime 0, a press at 10000 gives a difference of 10000 > 2000, so it toasts, returns
     * false and records 10000. A press at 11500 gives 1500, so it returns true. A difference of
     * exactly 2000 also returns true.
     */
    fun doubleBackCanExitApp(): Boolean {
        val exit: Boolean
        val now = Calendar.getInstance().timeInMillis
        if (now - mExitTime > doubleClickForExitAppDeltaTime) {
            showToast(R.string.core_back_age_out_app)
            exit = false
            mExitTime = now
        } else {
            exit = true
        }
        return exit

    }

    /**
     * Brings the home screen to the front without finishing this activity, so the app stays in the
     * background.
     */
    fun back2home() {
        val caterory = Intent(Intent.ACTION_MAIN)
        caterory.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        caterory.addCategory(Intent.CATEGORY_HOME)
        startActivity(caterory)
    }

    fun showToast(strRes: Int) {
        showToastMessage(strRes)
    }

    /**
     * Null or blank text shows no toast.
     */
    fun showToast(content: String?) {
        if (StringUtils.isNotBlank(content)) {
            showToastMessage(content)
        }
    }

    /**
     * ViewModelProvider(this) scopes the model to this activity, so repeated calls return the same
     * instance. Even so, initExceptionHandler runs again on every call for BaseViewModel
     * subclasses.
     */
    override fun<T:ViewModel> getViewModel(viewModelClazz: Class<T>):T{
        val model = ViewModelProvider(this).get(viewModelClazz)
        (model as? BaseViewModel)?.apply {
            initExceptionHandler(this@BaseWebActivity, this@BaseWebActivity)
        }
        return model
    }

    private fun initWebViewSetting(webView: AbstractBridgeWebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            //将图片调整到适合webview的大小
            useWideViewPort = true
            // 缩放至屏幕的大小
            loadWithOverviewMode = true

            //支持缩放，默认为true。
            setSupportZoom(true)

            //设置内置的缩放控件，若为false，则该WebView不可缩放
            builtInZoomControls = true
            //隐藏原生的缩放控件
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE//关闭webview中缓存
            allowFileAccess = true//设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
            loadsImagesAutomatically = true//支持自动加载图片
            defaultTextEncodingName = "utf-8"//设置编码格式
            // Compatibility mode lets an HTTPS page load some HTTP content, such as images,
            // instead of blocking all of it.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // The marker is appended to the system user agent rather than replacing it, so pages
            // see both the marker and the normal browser string.
            userAgentString = "$userAgentString;aiwz_jssdk"

        }
    }

    private fun initWebViewCache(webView: AbstractBridgeWebView) {
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE//关闭webview中缓存
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true// 可以读取文件缓存(manifest生效)
        }
    }

    /**
     * Subclasses may override this. CommonWebChromeClient is installed only when a progress bar
     * view exists; otherwise a plain WebChromeClient is used.
     */
    open fun initClient(webView: AbstractBridgeWebView) {
        webView.webViewClient = CommonWebClient()

        webView.webChromeClient = getWebViewLoadProgressBar()?.let {
            CommonWebChromeClient(this, it)
        } ?: WebChromeClient()
    }

    /**
     *   移除存在漏洞的系统默认JS接口
     */
    private fun initWebViewSafeBiz(webView: AbstractBridgeWebView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
    }

}
