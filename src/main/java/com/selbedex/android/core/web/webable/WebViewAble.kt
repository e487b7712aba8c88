/*
 * Gives web clients the host's bridge WebView and load progress bar; canGoBack reports false
 * unless overridden.
 */
package com.selbedex.android.core.web.webable

import android.widget.ProgressBar

import com.selbedex.android.core.web.AbstractBridgeWebView

interface WebViewAble {

    fun getWebView(): AbstractBridgeWebView

    fun getWebViewLoadProgressBar(): ProgressBar

    fun canGoBack(): Boolean {
        return false
    }

}
