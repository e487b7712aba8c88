/*
 * A RelativeLayout title bar implementing ChangeTitleBarView and TitleBarClickListener. Clicks on
 * the left, middle, right and close areas go to titleBarClickListener if it is set, and otherwise
 * to the matching ClickCallback field. Unlike the FrameLayout variant, closeClicker starts as
 * null, so a close click does nothing until a handler is supplied.
 */
package com.selbedex.android.core.framework.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class ChangeTitleBarViewRelativeLayout : RelativeLayout, ChangeTitleBarView, TitleBarClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //TODO
    }

    /**
     * One listener overrides all four per-area callbacks at once and is never combined with them.
     */
    var titleBarClickListener: TitleBarClickListener? = null

    var leftClicker: ClickCallback? = null
    var middleClicker: ClickCallback? = null
    var rightClicker: ClickCallback? = null

    /**
     * For example, with both titleBarClickListener and closeClicker null, onCloseClick returns
     * without doing anything.
     */
    var closeClicker: ClickCallback? = null

    override fun onLeftClick(leftView: View) {
        // The property is checked and then called with ?., which keeps the call null-safe even if
        // the listener is cleared in between, because a var property cannot be smart-cast.
        if (null != titleBarClickListener) {
            titleBarClickListener?.onLeftClick(leftView)
        } else {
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

    /**
     * For example, with the listener null and rightClicker set, a tap on the right view reaches
     * rightClicker.onClickCallback with that view.
     */
    override fun onRightClick(rightView: View) {
        if (null != titleBarClickListener) {
            titleBarClickListener?.onRightClick(rightView)
        } else {
            rightClicker?.onClickCallback(view = rightView)
        }
    }

    /**
     * Turns a Kotlin lambda into a ClickCallback object and stores it as leftClicker, overwriting
     * any earlier one. It only takes effect while titleBarClickListener is null.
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

    override fun changeRightContent(@StringRes strResId: Int) {
        //TODO
    }
}
