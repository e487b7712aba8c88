/*
 * Plain FrameLayout subclass with no added behaviour; its constructors only pass the context and
 * attributes through.
 */
package com.selbedex.android.core.ui.view.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FrameLayoutWrapperImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):
    FrameLayout(context, attrs) {


}
