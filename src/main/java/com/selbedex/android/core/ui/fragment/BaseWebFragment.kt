package com.selbedex.android.core.ui.fragment

import android.os.Bundle
import android.view.View
import com.selbedex.android.core.web.webclient.impl.CommonWebChromeClient
import com.selbedex.android.core.web.webclient.impl.CommonWebClient

/**
 * The web fragments' base, as BaseWebActivity is the web pages': once the view exists its web view
 * runs scripts, keeps DOM storage, gets the common clients and loses the unsafe system interfaces.
 */
abstract class BaseWebFragment : AbstractWebFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the web view set up by AbstractWebFragment exists.
        getWebView().apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = CommonWebClient()
            webChromeClient = CommonWebChromeClient(requireContext(), getWebViewLoadProgressBar())
            // These names are interfaces that older system WebViews add on their own. Removing
            // them keeps pages from calling into them.
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }
    }
}
