/*
 * A RelativeLayout that implements ChangeTitleBarView, so callers can drive title bar visibility,
 * text, images and colours through the interface without knowing the layout type. The class is
 * open, so subclasses can override the title bar operations.
 */
package com.selbedex.android.core.framework.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class ChangeTitleBarConstraintLayout : RelativeLayout, ChangeTitleBarView {

    /**
     * Instances created in code delegate to the two-argument constructor with null attributes, so
     * code creation and XML inflation share one setup path.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Used when inflating from XML. It passes attrs on to the RelativeLayout super constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //TODO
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

    /**
     * colorRes is a resource id, not a colour. showBottomLine takes a resolved ARGB colour int
     * instead.
     */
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
