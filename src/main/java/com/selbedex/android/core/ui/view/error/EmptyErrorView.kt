/*
 * Supplies the hooks of ErrorLinearLayout for an empty-data state. It provides its own drawable
 * and "no data" hint text, and returns false from showTraAgainView.
 */
package com.selbedex.android.core.ui.view.error

import android.content.Context
import android.util.AttributeSet
import com.selbedex.android.core.R
import com.selbedex.android.core.ui.view.error.parent.ErrorLinearLayout

/**
 * 空数据暂无错误的错误指示图
 *
 */
class EmptyErrorView  @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : ErrorLinearLayout(context, attrs, defStyleAttr) {

    override fun showTraAgainView(): Boolean = false

    override fun getImgRes(): Int = R.drawable.core_net_error_empty

    /**
     * Falls back to an empty string when context is null.
     */
    override fun getHintStr(): String = context?.getString(R.string.core_net_temporary_no_data) ?: ""
}
