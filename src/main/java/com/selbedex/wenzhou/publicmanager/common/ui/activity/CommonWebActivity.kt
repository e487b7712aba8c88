/*
 * Routed general-purpose web screen whose content comes from Intent extras: a bundled asset page
 * in debug mode, caller-supplied HTML when rich text is flagged, or a remote link. onCreate copies
 * the extras into fields before calling super, so the base-driven initView and initBiz can read
 * them. If no mode applies and the link is blank, the empty/error view shows a hint instead. Back
 * handling and the bridge title callbacks work as in the fixed-page screens.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity

import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeRequest
import com.selbedex.android.core.web.handle.ChangeActivityTitle
import com.selbedex.android.core.web.service.HtmlCloseAble
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.databinding.CommActivityCommonWebBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/web/activity/CommonWebActivity")
class CommonWebActivity : CommonTitleBarViewBindingWebActivity<CommActivityCommonWebBinding>(),
    ChangeActivityTitle,
    HtmlCloseAble {

    // 固定的
    private val test = "test.html"
    /**
     * Points into the app's bundled assets and is loaded only when the debug extra is true.
     */
    private val localTestHtml = "file:///android_asset/$test"

    // 动态的
    private var debug = false

    private var link = ""

    private var isRichText = false

    // {richText:[富文本]}
    private var richText = ""

    // title
    private var title = ""


    /**
     * Each extra falls back to false or an empty string when the Intent, its extras or the key is
     * missing. super.onCreate runs last so the fields are already set when the base setup reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.extras?.getBoolean("debug", false).let {
            debug = it ?: false
        }
        intent?.extras?.getString("link", "").let {
            link = it.orEmpty()
        }
        intent?.extras?.getBoolean("isRichText", false).let {
            isRichText = it ?: false
        }
        intent?.extras?.getString("richText", "").let {
            richText = it ?: ""
        }
        intent?.extras?.getString("title", "").let {
            title = it ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.apply {
            changeMiddleContent(title)
            showBottomLine(ContextCompat.getColor(this@CommonWebActivity, R.color.res_color_ffb3b5b9))
            hideRightView()
            setLeftClicker {
                backForWebView()
            }
        }
    }

    /**
     * Branch order sets priority. For example, debug=true together with isRichText=true and a
     * valid link still loads the local asset page.
     */
    override fun initBiz() {
        super.initBiz()
        when {
            debug -> {
                mBinding.webView.loadUrl(localTestHtml)
            }

            isRichText -> {
                mBinding.emptyErrorView.hideErrorView()
                // Renders the richText string directly as HTML, with null base and history URLs,
                // so no remote address is involved.
                mBinding.webView.loadDataWithBaseURL(null, richText, "text/html", "charset=UTF-8", null)
            }

            // Reached only when debug and isRichText are both false. A link of only whitespace
            // counts as blank and shows the error hint.
            link.isBlank() -> {
                mBinding.emptyErrorView.customErrorHint(R.string.res_web_html_lose)
                mBinding.emptyErrorView.showErrorView()
            }

            else -> {
                // Clears any shown error view before loading the link, then logs the address at
                // error level.
                mBinding.emptyErrorView.hideErrorView()
                mBinding.webView.loadUrl(link)
                LoggerUtils.e("------> link : $link")
            }
        }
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
     * Goes back in web history while possible and finishes the screen only when nothing is left to
     * go back to.
     */
    private fun backForWebView() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * A null title gives an empty heading. This replaces the initial title taken from the extras.
     */
    override fun changeTitle(title: String?): Boolean {
        mBinding.titleBar.changeMiddleContent(title ?: "")
        return true
    }

    override fun hideTitleBar(title: String?): Boolean {
        return true
    }

    override fun showTitleBar(title: String?): Boolean {
        return true
    }

    override fun beforeClose(request: BridgeRequest) {
    }
}
