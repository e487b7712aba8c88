/*
 * Wraps exactly one inflated content child together with a code-built EmptyErrorView and switches
 * visibility between them. onFinishInflate captures the content and adds the empty view as a
 * second child. The ErrorView calls either forward to the empty view or resize this layout. The
 * retry-related methods do nothing here.
 */
package com.selbedex.android.core.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.selbedex.android.core.net.framework.ErrorView

/**
 * 减化非流程的错误GONE实现
 *
 * 将 EmptyErrorView 与 CONTENT_VIEW 组合送作为总RootView
 */
class EmptyFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ErrorView {

    /**
     * Null until onFinishInflate runs; before that, show and hide calls only affect emptyView.
     */
    private var contentView: View? = null

    private val emptyView = EmptyErrorView(context)

    /**
     * showTryingProgressView is called first, then the view is forced to GONE, so it starts hidden
     * whatever that call set.
     */
    init {
        // 设置为 GONE
        emptyView.showTryingProgressView()
        emptyView.visibility = View.GONE
        emptyView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        )
    }

    override fun showTryingProgressView() {
        // 这个继承类中无实现
    }

    override fun showTraAgainView(): Boolean {
        // 这个继承类中无实现
        return false
    }

    override fun setTrayAgainAction(runnable: Runnable?) {
        // 这个继承类中无实现
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        when {
            // Zero children or more than one child in XML both fail inflation.
            childCount != 1 -> {
                throw InflateException("EmptyFrameLayout only can have one contentView!")
            }
            else -> {
                contentView = getChildAt(0)
                // Added last, so in this FrameLayout it draws on top of the content and covers it
                // fully.
                addView(emptyView)
            }
        }
    }

    /**
     * The params are assigned back so the new size is applied through a layout request.
     */
    override fun customRootViewHeight(height: Int) {
        layoutParams.apply {
            this.height = height
        }.also {
            layoutParams = it
        }
    }

    override fun customRootViewWidth(width: Int) {
        layoutParams.apply {
            this.width = width
        }.also {
            layoutParams = it
        }
    }

    override fun customRootViewSize(width: Int, height: Int) {
        layoutParams.apply {
            this.width = width
            this.height = height
        }.also {
            layoutParams = it
        }
    }

    override fun customErrorHint(hintStr: String) = emptyView.customErrorHint(hintStr)

    override fun customErrorHint(hintRes: Int) = emptyView.customErrorHint(hintRes)

    override fun customErrorImgView(imgRes: Int) = emptyView.customErrorImgView(imgRes)

    override fun showErrorView() {
        emptyView.showErrorView()
        // Content is hidden only if it is not already GONE, which avoids a redundant visibility
        // change.
        contentView?.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    override fun showErrorWithNewHint(errorHint: String) {
        showErrorView()
        // The hint is set after the view is shown, replacing whatever hint it had before.
        customErrorHint(errorHint)
    }

    override fun showErrorWithNewHint(@StringRes hintRes: Int) {
        showErrorView()
        customErrorHint(hintRes)
    }

    override fun hideErrorView() = emptyView.hideErrorView()

    /**
     * Reverses showErrorView by hiding the empty view and making the content visible again.
     */
    fun showContent() {
        hideErrorView()
        contentView?.apply {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }
}
