/*
 * Contract for a title bar with left, middle and right areas and a bottom line. Each area can be
 * shown or hidden and its content set from text, a string resource or a drawable. The background
 * and the line take a colour int or a colour resource.
 */
package com.selbedex.android.core.framework.titlebar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ChangeTitleBarView {

    fun showLeftView()

    fun hideLeftView()

    fun showMiddleView()

    fun hideMiddleView()

    fun showRightView()

    fun hideRightView()

    fun hideBottomLine()

    fun showBottomLine(color: Int)

    fun showBottomLineByRes(@ColorRes colorRes: Int)

    fun changeBackgroundColorByRes(@ColorRes colorRes: Int)

    fun changeBackgroundColor(color: Int)

    fun changeLeftImage(@DrawableRes imageResId: Int)

    fun changeLeftContent(@StringRes strResId: Int)

    fun changeMiddleContent(str: String?)

    fun changeMiddleContent(@StringRes strResId: Int)

    fun changeMiddleImage(@DrawableRes imageResId: Int)

    fun changeRightImage(@DrawableRes imageResId: Int)

    fun changeRightContent(str: String?)

    fun changeRightContent(@StringRes strResId: Int)

}
