/*
 * Close handler that finishes the hosting activity when the clicked view's context is an
 * AppCompatActivity.
 */
package com.selbedex.android.core.framework.titlebar

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class SimpleCloseClicker : ClickCallback {

    override fun onClickCallback(view: View) {
        // Any other context, such as a wrapping ContextWrapper, gives null, so nothing happens.
        val activity = if (view.context is AppCompatActivity) {
            view.context as AppCompatActivity
        } else {
            null
        }
        activity?.finish()
    }
}
