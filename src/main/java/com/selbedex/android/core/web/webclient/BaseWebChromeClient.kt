package com.selbedex.android.core.web.webclient

import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.selbedex.android.core.web.webable.FileChooser

import java.lang.ref.WeakReference

abstract class BaseWebChromeClient(
    context: Context
) : WebChromeClient() {

    protected val contextRef = WeakReference(context)

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        callback?.invoke(origin, true, false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return (contextRef.get() as? FileChooser)?.let { fileChooser ->
            fileChooser.cacheOnShowFileChooser(valueCallback, fileChooserParams)
            fileChooser.launchFileChooser()
            true
        } ?: false
    }

}
