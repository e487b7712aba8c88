/*
 * Supplies ErrorLinearLayout with the server-error image and a fixed hint literal. It does not
 * override getTryAgainHint, so it keeps whatever the base class provides.
 */
package com.selbedex.android.core.ui.view.error

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.selbedex.android.core.R
import com.selbedex.android.core.ui.view.error.parent.ErrorLinearLayout

/**
 * 服务器异常时显示的错误信息提示
 */
@SuppressLint("ViewConstructor")
class ServerErrorView  @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ErrorLinearLayout(context, attrs, defStyleAttr) {

    @DrawableRes
    override fun getImgRes(): Int {
        return R.drawable.core_net_error_server
    }

    /**
     * Hard-coded literal rather than a string resource.
     */
    override fun getHintStr(): String {
        return "服务器开小差了，请稍后重试"
    }
}
