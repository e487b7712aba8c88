/*
 * Configures the AbstractWebViewPro base with three fixed strings for its JavaScript bridge: a
 * package name, a scheme suffix and a callback name, each returned unchanged on every call.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.customview

import android.content.Context
import android.util.AttributeSet

import com.selbedex.android.core.web.AbstractWebViewPro

/**
 * Wen zhou public manager web view
 *
 */
class WenZhouPublicManagerWebView(context: Context, attrs: AttributeSet?) :
    AbstractWebViewPro(context, attrs) {
    override fun getCustomJsBridgePackage(): String {
        return "com.selbedex.jgh.web.service"
    }

    override fun jsBridgeSchemeSuffixName(): String {
        return "JsBridge"
    }

    override fun jsBridgeCallbackName(): String {
        return "aiwz"
    }
}
