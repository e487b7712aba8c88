/*
 * Shows a fixed remote privacy-policy page in a bridge web view, with a static entry point that
 * opens the screen. The base class drives setup: initView styles the title bar and sends its left
 * button to the same back logic as the system back key, and initBiz then loads the page. The
 * screen also answers the bridge's title and close callbacks, and a title sent through changeTitle
 * replaces the fixed heading.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeRequest
import com.selbedex.android.core.web.handle.ChangeActivityTitle
import com.selbedex.android.core.web.service.HtmlCloseAble
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.databinding.CommActivityCommonWebBinding
import com.selbedex.wenzhou.publicmanager.common.router.startActivityWithTransition

class CommonPrivateActivity :
    CommonTitleBarViewBindingWebActivity<CommActivityCommonWebBinding>(), ChangeActivityTitle,
    HtmlCloseAble {
    private var localTestHtml = "https://agreements-host.example/agreements-h5/#/privacypolicy"

    /**
     * Calls super first so the parent's status-bar styling runs before the title bar is set up.
     * The fixed heading shown here lasts only until changeTitle sets a new one.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.apply {
            changeMiddleContent("隐私政策")
            showBottomLine(ContextCompat.getColor(this@CommonPrivateActivity, R.color.res_color_ffb3b5b9))
            hideRightView()
            setLeftClicker {
                backForWebView()
            }
        }
    }

    /**
     * The page address is fixed, so this screen reads nothing from the Intent before loading.
     */
    override fun initBiz() {
        super.initBiz()
        mBinding.webView.loadUrl(localTestHtml)
    }

    override fun getWebView(): AbstractBridgeWebView {
        return mBinding.webView
    }

    override fun getWebViewLoadProgressBar(): ProgressBar {
        return mBinding.loadWebProgressBar
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backForWebView()
    }

    /**
     * Steps back through the web view's history first. A left-button or back press closes the
     * screen only when the page has no earlier entry.
     */
    private fun backForWebView() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * A null title clears the heading to an empty string. Returning true reports the change as
     * handled.
     */
    override fun changeTitle(title: String?): Boolean {
        mBinding.titleBar.changeMiddleContent(title ?: "")
        return true
    }


    override fun beforeClose(request: BridgeRequest) {
    }

    /**
     * Returns true without changing the title bar, so the bar stays visible.
     */
    override fun hideTitleBar(title: String?): Boolean {
        return true
    }

    override fun showTitleBar(title: String?): Boolean {
        return true
    }

    companion object {

        /**
         * Opens the screen through the shared transition helper. No extras are needed because the
         * page address is fixed.
         */
        @JvmStatic
        fun jump(context: Context) {
            context.startActivityWithTransition(
                Intent(
                    context,
                    CommonPrivateActivity::class.java
                )
            )
        }

    }
}
