/*
 * Adds lifecycle guards to the bridge web view: each helper runs a block with the view's context
 * only when that context is a LifecycleOwner not yet DESTROYED.
 */
package com.selbedex.android.core.web

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class AbstractWebViewPro @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbstractBridgeWebView(context, attrs) {

    private fun checkContext(block: (Context) -> Unit) {
        if (context is LifecycleOwner) {
            if ((context as LifecycleOwner).lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            block(context)
        }
    }

    /**
     * Stricter than checkContext, because the context must also be an AppCompatActivity; otherwise
     * the block is skipped without notice.
     */
    private fun checkActivity(block: (Context) -> Unit) {
        if (context is LifecycleOwner
            && context is AppCompatActivity
        ) {
            if ((context as LifecycleOwner).lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            block(context)
        }
    }
}
