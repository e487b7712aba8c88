/*
 * Plain WebView subclass with the standard view constructors and no added behaviour.
 */
package com.selbedex.android.core.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class EasyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

}
