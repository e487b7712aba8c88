/*
 * Handles navigation requests that a page sends through a bridge web view. The companion registers
 * each action name into a set through inject, and each method here handles the request for one of
 * those names. Each handler acts only when the host context is of the right kind: HtmlCloseAble,
 * ChangeActivityTitle, LoginInOrOut or AppCompatActivity. The title-bar handlers queue their work
 * on the web view with post and always answer through callbackJsSDK. toolbarHeight answers through
 * callJsBridgeReturnResponse, while close, login and logout send no reply.
 */
package com.selbedex.android.core.web.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.selbedex.android.core.R
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeRequest
import com.selbedex.android.core.web.data.BridgeResponse
import com.selbedex.android.core.web.handle.ChangeActivityTitle
import com.selbedex.android.core.web.handle.LoginInOrOut
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject

class Navigation(context: Context, bridgeWebView: AbstractBridgeWebView) : NativeSupport(context, bridgeWebView) {

    /**
     * Each add uses a safe call, so inject with a null set does nothing.
     */
    companion object : AbstractBridgeWebView.InjectService {
        const val setTitle = "navigation.setTitle"
        const val close = "navigation.close"
        const val toolbarHeight = "navigation.toolbarHeight"
        const val showTitleBar = "navigation.showTitleBar"
        const val hideTitleBar = "navigation.hideTitleBar"
        const val login = "navigation.login"
        const val logout = "navigation.logout"

        override fun inject(set: MutableSet<String>?) {
            set?.add(setTitle)
            set?.add(close)
            set?.add(toolbarHeight)
            set?.add(showTitleBar)
            set?.add(hideTitleBar)
            set?.add(login)
            set?.add(logout)
        }
    }

    /**
     * HtmlCloseAble is told first, with a request built from the data and the close name, so the
     * host can act before the activity finishes; a context that is neither type is left alone.
     */
    fun close(data: String?) {
        checkContextAndWebView { context, webView ->
            if (context is HtmlCloseAble) {
                context.beforeClose(BridgeRequest.obtain(data, close))
            }
            if (context is AppCompatActivity) {
                context.finish()
            }
        }
    }

    /**
     * Goes back only when the web view has history; otherwise, and for any data, nothing happens.
     */
    fun webViewGoBack(data: String?) {
        checkContextAndWebView { context, webView ->
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }
    }

    /**
     * Expects JSON such as {"title":"Home"}; bad JSON or a missing title throws and is caught as a
     * failure, and success needs changeTitle to return true.
     */
    fun setTitle(data: String) {
        // With no web view left, nothing runs and the page gets no callback.
        mWebViewRef.get()?.let {
            it.post {
                val result = try {
                    val title = JSONObject(data).getString("title")
                    if (mContextRef.get() is ChangeActivityTitle && (mContextRef.get() as ChangeActivityTitle).changeTitle(title)) {
                        BridgeResponse.successStr(setTitle, getString(R.string.core_set_success))
                    } else {
                        BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                }
                // Every branch above yields a response, so the page is answered once per posted
                // run.
                it.callbackJsSDK(result)
            }
        }
    }

    /**
     * Reports the status bar height from ImmersionBar; a context that is gone or is not an
     * AppCompatActivity gets a failure response instead.
     */
    fun toolbarHeight(data: String?) {
        (mContextRef.get() as? AppCompatActivity)?.let { activity ->
            val barHeight: Int = ImmersionBar.getStatusBarHeight(activity)
            callJsBridgeReturnResponse(BridgeResponse.success(toolbarHeight, barHeight))
        } ?: run {
            callJsBridgeReturnResponse(BridgeResponse.failure(toolbarHeight, getString(R.string.core_failure_get_status_bar_height)))
        }
    }

    /**
     * Login and logout are forwarded only to a LoginInOrOut host, with no reply to the page.
     */
    fun login(data: String?) {
        (mContextRef.get() as? LoginInOrOut)?.login()
    }

    fun logout(data: String?) {
        (mContextRef.get() as? LoginInOrOut)?.logout()
    }

    /**
     * 显示title bar方法
     */
    fun showTitleBar(data: String?) {
        // Same flow as setTitle, but it calls showTitleBar, and its replies carry the setTitle
        // action name.
        mWebViewRef.get()?.let {
            it.post {
                val result = try {
                    val title = JSONObject(data).getString("title")
                    if (mContextRef.get() is ChangeActivityTitle && (mContextRef.get() as ChangeActivityTitle).showTitleBar(title)) {
                        BridgeResponse.successStr(setTitle, getString(R.string.core_set_success))
                    } else {
                        BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                }
                it.callbackJsSDK(result)
            }
        }
    }

    /**
     * 隐藏title bar方法
     */
    fun hideTitleBar(data: String?) {
        mWebViewRef.get()?.let {
            it.post {
                val result = try {
                    // The title comes from the web view's current page title, so data is never
                    // read here.
                    if (mContextRef.get() is ChangeActivityTitle && (mContextRef.get() as ChangeActivityTitle).hideTitleBar(it.title)) {
                        BridgeResponse.successStr(setTitle, getString(R.string.core_set_success))
                    } else {
                        BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BridgeResponse.failure(setTitle, getString(R.string.core_set_failure))
                }
                it.callbackJsSDK(result)
            }
        }
    }

}
