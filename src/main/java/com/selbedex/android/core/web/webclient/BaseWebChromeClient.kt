/*
 * Chrome client base that answers page location requests with a confirmation dialog and passes
 * file-input requests to the context when it implements FileChooser. The context is held weakly,
 * so each callback first checks that it still exists and otherwise refuses or declines the
 * request.
 */
package com.selbedex.android.core.web.webclient

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.selbedex.android.core.R
import com.selbedex.android.core.web.webable.FileChooser

import java.lang.ref.WeakReference

abstract class BaseWebChromeClient(
    context: Context
) : WebChromeClient() {

    /**
     * Weak so this client does not keep the context reachable; get() returns null once it has been
     * collected.
     */
    protected val contextRef = WeakReference(context)

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        askGeolocationPermission(contextRef.get(), origin, callback)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView that valueCallback will be invoked later, so true is
        // returned only after the chooser has cached it. A lost or non-FileChooser context gives
        // false and the default handling.
        return (contextRef.get() as? FileChooser)?.let { fileChooser ->
            fileChooser.cacheOnShowFileChooser(valueCallback, fileChooserParams)
            fileChooser.launchFileChooser()
            true
        } ?: false
    }

}

/**
 * Asks the user whether the page's origin may use the device location and answers the page with
 * the choice, for this request only; without a context the request is refused.
 */
internal fun askGeolocationPermission(context: Context?, origin: String?, callback: GeolocationPermissions.Callback?) {
    if (context == null) {
        callback?.invoke(origin, false, false)
        return
    }
    AlertDialog.Builder(context)
        .setMessage(context.getString(R.string.core_web_location_ask, origin))
        .setPositiveButton(R.string.core_sure) { _, _ -> callback?.invoke(origin, true, false) }
        .setNegativeButton(R.string.core_cancel) { _, _ -> callback?.invoke(origin, false, false) }
        .setOnCancelListener { callback?.invoke(origin, false, false) }
        .show()
}
