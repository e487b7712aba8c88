/*
 * Single-method callback that the title bar layouts call with the clicked view.
 */
package com.selbedex.android.core.framework.titlebar

import android.view.View

interface ClickCallback {

    fun onClickCallback(view: View)

}
