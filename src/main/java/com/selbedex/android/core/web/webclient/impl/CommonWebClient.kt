package com.selbedex.android.core.web.webclient.impl

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads web and file addresses in the view itself; other schemes (tel:, mailto:, ...) go to the
 * app that handles them.
 */
open class CommonWebClient : WebViewClient() {

    /**
     * Returning false lets the WebView load these schemes itself; any other scheme is handed to an
     * app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme in listOf("http", "https", "file", "about", "javascript")) {
            return false
        }
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        // True even when no app took the address, so the view never tries to load a scheme it
        // cannot show.
        return true
    }
}
