/*
 * Contract for a host that stores a page's pending file-chooser request and then shows a picker
 * for it.
 */
package com.selbedex.android.core.web.webable

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface FileChooser {

    fun launchFileChooser()

    fun cacheOnShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean

}
