/*
 * Error-state view that puts a shared layout of image, hint text, retry button and progress bar
 * into a vertical, horizontally centred LinearLayout and implements ErrorView with it. Subclasses
 * supply the image and hint through the abstract getters, which the init block reads once. The
 * view starts hidden. showErrorView reveals it with the stored hint, and showTryingProgressView
 * swaps in the try-again hint and spinner. A click on the retry button set by setTrayAgainAction
 * passes through that progress state before the action runs.
 */
package com.selbedex.android.core.ui.view.error.parent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selbedex.android.core.R
import com.selbedex.android.core.databinding.CoreNetErrorCommonBinding
import com.selbedex.android.core.net.framework.ErrorView

abstract class ErrorLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ErrorView {

    private val mBinding: CoreNetErrorCommonBinding

    /**
     * Read only during init; customErrorImgView changes the image without updating this field.
     */
    private var imgRes: Int = -1
    abstract fun getImgRes(): Int
    /**
     * The hint that every showErrorView call restores; both customErrorHint overloads replace it.
     */
    private var hintStr: String
    abstract fun getHintStr(): String

    /**
     * Captured once in init, so getTryAgainHint only affects the text shown by
     * showTryingProgressView.
     */
    private var tryAgainHint: String

    open fun getTryAgainHint(): String {
        return context?.getString(R.string.core_net_try_connect_again) ?: ""
    }


    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as the parent attaches the layout's views directly to this
        // LinearLayout.
        mBinding = CoreNetErrorCommonBinding.inflate(layoutInflater, this)

        hintStr = getHintStr()
        imgRes = getImgRes()

        tryAgainHint = getTryAgainHint()

        mBinding.ivErrorImg.setImageResource(imgRes)
        mBinding.tvErrorHint.setText(hintStr)
        // A newly built error view stays GONE until showErrorView, or a method that calls it,
        // runs.
        hideErrorView()

        // The progress bar starts hidden either way; the retry button is visible only while
        // showTraAgainView returns true.
        if (showTraAgainView()) {
            mBinding.btnErrorTryAgain.visibility = View.VISIBLE
            mBinding.pbErrorTryAgainProgress.visibility = View.GONE
        } else {
            mBinding.btnErrorTryAgain.visibility = View.GONE
            mBinding.pbErrorTryAgainProgress.visibility = View.GONE
        }
    }

    override fun showTraAgainView() = true

    /**
     * Changes only the error image's layout params; the LinearLayout itself keeps its size.
     */
    override fun customRootViewHeight(height: Int) {
        val layoutParams = mBinding.ivErrorImg.layoutParams
        layoutParams.height = height
        mBinding.ivErrorImg.layoutParams = layoutParams
    }

    override fun customRootViewWidth(width: Int) {
        val layoutParams = mBinding.ivErrorImg.layoutParams
        layoutParams.width = width
        mBinding.ivErrorImg.layoutParams = layoutParams
    }

    override fun customRootViewSize(width: Int, height: Int) {
        val layoutParams = mBinding.ivErrorImg.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        mBinding.ivErrorImg.layoutParams = layoutParams
    }

    override fun customErrorHint(hintStr: String) {
        this.hintStr = hintStr
        mBinding.tvErrorHint.setText(hintStr)
    }

    override fun customErrorHint(hintRes: Int) {
        hintStr = resources.getString(hintRes)
        mBinding.tvErrorHint.setText(hintStr)
    }


    override fun customErrorImgView(imgRes: Int) {
        mBinding.ivErrorImg.setImageResource(imgRes)
    }

    /**
     * Re-applies the stored hint and the retry button because showTryingProgressView may have
     * replaced them with the try-again hint and progress.
     */
    override fun showErrorView() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        mBinding.tvErrorHint.setText(hintStr)
        mBinding.btnErrorTryAgain.visibility =
            if (showTraAgainView()) View.VISIBLE else View.GONE
        mBinding.pbErrorTryAgainProgress.visibility = View.GONE
    }

    /**
     * Because customErrorHint stores the new text, later showErrorView calls keep showing it
     * instead of the hint from getHintStr.
     */
    override fun showErrorWithNewHint(errorHint: String) {
        showErrorView()
        customErrorHint(errorHint)

        mBinding.btnErrorTryAgain.visibility =
            if (showTraAgainView()) View.VISIBLE else View.GONE
        mBinding.pbErrorTryAgainProgress.visibility = View.GONE
    }

    override fun showErrorWithNewHint(hintRes: Int) {
        showErrorView()
        customErrorHint(hintRes)

        mBinding.btnErrorTryAgain.visibility =
            if (showTraAgainView()) View.VISIBLE else View.GONE
        mBinding.pbErrorTryAgainProgress.visibility = View.GONE
    }

    override fun hideErrorView() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    override fun showTryingProgressView() {

        // With no retry button there is no trying state, so the view is left unchanged.
        if (!showTraAgainView()) {
            return
        }

        showErrorView()
        mBinding.tvErrorHint.setText(tryAgainHint)
        mBinding.btnErrorTryAgain.visibility = View.GONE
        mBinding.pbErrorTryAgainProgress.visibility = View.VISIBLE
    }

    override fun setTrayAgainAction(runnable: Runnable?) {

        // A null runnable leaves any earlier click listener in place. Each click first shows the
        // progress state, then posts the action to run on the UI thread about 1000 ms later, so
        // the spinner shows for roughly a second before the action starts.
        runnable?.let { run -> mBinding.btnErrorTryAgain.setOnClickListener {
            showTryingProgressView()
            postDelayed(run, 1000)
        } }
    }

}
