/*
 * Lets callers hook InputEditText text changes with a lambda instead of a full TextWatcher.
 */
package com.selbedex.wenzhou.publicmanager.main.kotlin_ext

import android.text.Editable
import android.text.TextWatcher
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText

inline fun InputEditText.easySetTextWatcher(crossinline handleTextChange: () -> Unit) {
    setTextWatcher(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Only onTextChanged runs the lambda, once per change, and passes it no arguments; the
        // before and after hooks do nothing.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = handleTextChange()
    })
}
