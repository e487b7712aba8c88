/*
 * Chrome client that, like BaseWebChromeClient, asks about page location use, but takes the file
 * chooser as its own weakly held argument and opens the system content picker itself. A file
 * request is accepted only when both references are alive, the chooser caches the callback and the
 * context is an Activity that can start the picker.
 */
package com.selbedex.android.core.web.webclient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.selbedex.android.core.web.webable.FileChooser

import java.lang.ref.WeakReference

class CustomWebChromeClient(
    context: Context,
    fileChooser: FileChooser
) : WebChromeClient() {

    private val fileChooserRef = WeakReference(fileChooser)
    private val contextRef = WeakReference(context)

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        askGeolocationPermission(contextRef.get(), origin, callback)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onShowFileChooser(
        web: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (fileChooserRef.get() == null || contextRef.get() == null) {
            return false
        }
        fileChooserRef.get()?.let { fileChooser ->
            val cached = fileChooser.cacheOnShowFileChooser(valueCallback, fileChooserParams)
            if (cached) {
                fileChooserParams!!.let { params ->
                    val acceptTypes = params.acceptTypes
                    val multiple = params.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
                    // Always requests images, whatever the page's accept types; those are only
                    // logged below.
                    intent.type = "image/*"
                    Log.e("webdev", "${acceptTypes.joinToString()} $multiple")
                    // Without a hosting Activity the picker cannot be shown
                    (contextRef.get() as? Activity)?.startActivityForResult(intent, 123456)
                        ?: return false
                }
            }
            // True only after the callback is cached and the picker started; the result comes back
            // to the Activity under the request code above.
            return cached
        } ?: return false
    }
}
