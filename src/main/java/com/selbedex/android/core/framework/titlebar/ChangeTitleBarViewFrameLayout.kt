/*
 * A FrameLayout title bar that implements both ChangeTitleBarView and TitleBarClickListener. Each
 * click method forwards to titleBarClickListener when one is set, and otherwise to the matching
 * per-area ClickCallback, so a set listener takes over all four areas at once. Close clicks
 * default to a SimpleCloseClicker, so without other setup they finish the hosting
 * AppCompatActivity.
 */
package com.selbedex.android.core.framework.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class ChangeTitleBarViewFrameLayout : FrameLayout, ChangeTitleBarView, TitleBarClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //TODO
    }

    /**
     * Setting this back to null hands clicks back to the ClickCallback fields below.
     */
    var titleBarClickListener: TitleBarClickListener? = null

    var leftClicker: ClickCallback? = null
    var middleClicker: ClickCallback? = null
    var rightClicker: ClickCallback? = null

    /**
     * Defaults to SimpleCloseClicker. Assign null to make close clicks do nothing unless
     * titleBarClickListener is set.
     */
    var closeClicker: ClickCallback? = SimpleCloseClicker()

    override fun onLeftClick(leftView: View) {
        // The null check picks the branch. The safe call after it is still needed, because Kotlin
        // cannot smart-cast a mutable property that could change between the check and the use.
        if (null != titleBarClickListener) {
            titleBarClickListener?.onLeftClick(leftView)
        } else {
            // A null leftClicker makes the click do nothing.
            leftClicker?.onClickCallback(view = leftView)
        }
    }

    override fun onCloseClick(closeView: View) {
        if (null != titleBarClickListener) {
            titleBarClickListener?.onCloseClick(closeView)
        } else {
            closeClicker?.onClickCallback(view = closeView)
        }
    }

    override fun onMiddleClick(middleView: View) {
        if (null != titleBarClickListener) {
            titleBarClickListener?.onMiddleClick(middleView)
        } else {
            middleClicker?.onClickCallback(view = middleView)
        }
    }

    override fun onRightClick(rightView: View) {
        if (null != titleBarClickListener) {
            titleBarClickListener?.onRightClick(rightView)
        } else {
            rightClicker?.onClickCallback(view = rightView)
        }
    }

    /**
     * Lets Kotlin callers pass a lambda. It wraps the block in a ClickCallback and replaces any
     * earlier leftClicker. Middle, right and close have no such helper, so their callbacks must be
     * set as objects.
     */
    fun setLeftClicker(block: (view: View) -> Unit) {
        leftClicker = object : ClickCallback {
            override fun onClickCallback(view: View) {
                block(view)
            }
        }
    }

    override fun showLeftView() {
        //TODO
    }

    override fun hideLeftView() {
        //TODO
    }

    override fun showMiddleView() {
        //TODO
    }

    override fun hideMiddleView() {
        //TODO
    }

    override fun showRightView() {
        //TODO
    }

    override fun hideRightView() {
        //TODO
    }

    override fun hideBottomLine() {
        //TODO
    }

    override fun showBottomLine(color: Int) {
        //TODO
    }

    override fun showBottomLineByRes(@ColorRes colorRes: Int) {
        //TODO
    }

    override fun changeBackgroundColorByRes(@ColorRes colorRes: Int) {
        //TODO
    }

    override fun changeBackgroundColor(color: Int) {
        //TODO
    }

    override fun changeLeftImage(@DrawableRes imageResId: Int) {
        //TODO
    }

    override fun changeLeftContent(@StringRes strResId: Int) {
        //TODO
    }

    override fun changeMiddleContent(str: String?) {
        //TODO
    }

    override fun changeMiddleContent(@StringRes strResId: Int) {
        //TODO
    }

    override fun changeMiddleImage(@DrawableRes imageResId: Int) {
        //TODO
    }

    override fun changeRightImage(@DrawableRes imageResId: Int) {
        //TODO
    }

    override fun changeRightContent(str: String?) {
        //TODO
    }

    override fun changeRightContent(strResId: Int) {
        //TODO
    }
}
