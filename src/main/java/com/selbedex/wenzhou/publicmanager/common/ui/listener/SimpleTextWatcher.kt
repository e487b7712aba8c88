package com.selbedex.wenzhou.publicmanager.common.ui.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing; override only the callbacks you need.
 */
open class SimpleTextWatcher : TextWatcher {
    /**
     * Overrides need not call super; these bodies do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
