package com.selbedex.android.core.web.service

import com.selbedex.android.core.web.data.BridgeRequest

/**
 * A page host told before the page asks to close it.
 */
interface HtmlCloseAble {
    /**
     * Called with the closing request before the page closes, so the host can act on it first.
     */
    fun beforeClose(request: BridgeRequest)
}
