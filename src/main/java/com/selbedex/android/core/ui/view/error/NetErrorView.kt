/*
 * Supplies ErrorLinearLayout with the network-error image, the hint text and the retry-in-progress
 * text. The hint comes from a string resource, and the retry text is a fixed literal.
 */
package com.selbedex.android.core.ui.view.error

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.selbedex.android.core.R
import com.selbedex.android.core.ui.view.error.parent.ErrorLinearLayout

/**
 * 无网络时显示的错误信息提示
 */
@SuppressLint("ViewConstructor")
class NetErrorView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : ErrorLinearLayout(context, attrs, defStyleAttr) {

    @DrawableRes
    override fun getImgRes(): Int {
        return R.drawable.core_net_error_net
    }

    override fun getHintStr(): String {
        // If context is null, the ?. and ?: chain returns an empty string instead of throwing.
        return context?.getString(R.string.core_net_no_net_please_check_net) ?: ""
    }

    /**
     * Hard-coded literal rather than a string resource, so it does not follow locale resources.
     */
    override fun getTryAgainHint(): String {
        return "尝试重新连接中..."
    }
}
