/*
 * Supplies the hooks of ErrorLinearLayout for content that has been deleted. It provides its own
 * drawable and hint text, and returns false from showTraAgainView.
 */
package com.selbedex.android.core.ui.view.error

import android.content.Context
import android.util.AttributeSet
import com.selbedex.android.core.R
import com.selbedex.android.core.ui.view.error.parent.ErrorLinearLayout

/**
 * 页面或数据已被删除的错误指示图
 *
 */
class BeDeletedErrorView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : ErrorLinearLayout(context, attrs, defStyleAttr) {

    override fun showTraAgainView(): Boolean = false

    override fun getImgRes(): Int = R.drawable.core_net_error_be_deleted

    /**
     * Falls back to an empty string when context is null.
     */
    override fun getHintStr(): String = context?.getString(R.string.core_net_content_be_deleted) ?: ""
}
