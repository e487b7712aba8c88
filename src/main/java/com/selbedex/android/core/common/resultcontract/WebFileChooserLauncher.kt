/*
 * Bridges a WebView file chooser request to an activity result. createIntent takes the intent from
 * the chooser params and remembers the params. parseResult reads their mode and returns either one
 * URI or every picked URI. Each parse clears the remembered params, so each launch yields one
 * result.
 */
package com.selbedex.android.core.common.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient

import androidx.activity.result.contract.ActivityResultContract

import com.selbedex.android.core.common.util.LoggerUtils

import java.lang.ref.WeakReference

class WebFileChooserLauncher :
    ActivityResultContract<WebChromeClient.FileChooserParams, Array<Uri>?>() {

    /**
     * The reference is weak, so the launcher never keeps the params alive; if they are collected,
     * parseResult returns null.
     */
    private var mWebFileChooserParamsRef: WeakReference<WebChromeClient.FileChooserParams>? = null

    override fun createIntent(
        context: Context,
        input: WebChromeClient.FileChooserParams
    ): Intent {
        mWebFileChooserParamsRef = WeakReference(input)
        return input.createIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
        if (mWebFileChooserParamsRef == null || mWebFileChooserParamsRef?.get() == null
            || resultCode != Activity.RESULT_OK || intent == null
        ) {
            mWebFileChooserParamsRef = null
            return null
        }
        val mode = mWebFileChooserParamsRef?.get()!!.mode
        val isMultiple = mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        var results: Array<Uri>? = null
        try {
            // Single mode uses only intent.data.
            if (!isMultiple && intent.data != null) {
                results = arrayOf(intent.data!!)
            } else if (isMultiple) {
                val clipData = intent.clipData
                // Multiple mode prefers clipData, so three picked files give a three-element
                // array; it falls back to intent.data when the picker sends a single item that
                // way.
                results = if (clipData != null) {
                    Array(clipData.itemCount) { pos -> clipData.getItemAt(pos).uri }
                } else if (intent.data != null) {
                    arrayOf(intent.data!!)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        mWebFileChooserParamsRef = null
        return results
    }
}
