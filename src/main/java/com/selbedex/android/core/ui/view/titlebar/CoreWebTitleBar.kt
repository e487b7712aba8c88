/*
 * Builds a title bar for web pages from an inflated layout with a back area, a close area, a title
 * and a bottom divider. The init block reads the CoreWebTitleBarView attributes once, then
 * registers the bar itself as click listener for the back area, close area and title. Clicks are
 * routed by view id to TitleBarClickListener callbacks, and the overrides change the title,
 * background and divider at runtime.
 */
package com.selbedex.android.core.ui.view.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreTitleBarWebBinding
import com.selbedex.android.core.framework.titlebar.ChangeTitleBarViewFrameLayout
import com.selbedex.android.core.framework.titlebar.TitleBarClickListener

class CoreWebTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChangeTitleBarViewFrameLayout(context, attrs), TitleBarClickListener, View.OnClickListener {

    /**
     * Inflating with this as parent attaches the layout during construction; the property runs
     * before the init block, so every binding view exists when attributes are read.
     */
    private val mBinding: CoreTitleBarWebBinding =
        CoreTitleBarWebBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The fallback is already in pixels, and getDimension also returns pixels, which is why the
     * size is later applied with COMPLEX_UNIT_PX instead of a unit that would scale it again.
     */
    private val defaultTitleSize: Float =
        DisplayUtils.dp2px(context, 18.0f).toFloat()
    private val defaultColor: Int =
        ContextCompat.getColor(context, R.color.core_color_ff363a44)

    init {
        // The array is kept nullable outside try so that finally can recycle it. Any exception
        // while reading is only printed, and the remaining attributes keep the layout's defaults.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoreWebTitleBarView)

            // -1 marks an unset attribute, so the icon or tint is replaced only when the attribute
            // resolves to another value; otherwise the layout's drawable stays.
            typedArray.getResourceId(R.styleable.CoreWebTitleBarView_left_img, -1).takeIf {
                it != -1
            }?.let {
                mBinding.ivBackView.setImageResource(it)
            }
            typedArray.getColor(R.styleable.CoreWebTitleBarView_close_img_tint_color, -1)
                .takeIf { it != -1 }?.let {
                mBinding.ivBackView.imageTintList = ColorStateList.valueOf(it)
            }

            typedArray.getResourceId(R.styleable.CoreWebTitleBarView_close_img, -1).takeIf {
                it != -1
            }?.let {
                mBinding.ivCloseView.setImageResource(it)
            }
            typedArray.getColor(R.styleable.CoreWebTitleBarView_close_img_tint_color, -1)
                .takeIf { it != -1 }?.let {
                mBinding.ivCloseView.imageTintList = ColorStateList.valueOf(it)
            }

            val titleSize = typedArray.getDimension(
                R.styleable.CoreWebTitleBarView_title_size,
                defaultTitleSize
            )
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

            val color = typedArray.getColor(
                R.styleable.CoreWebTitleBarView_title_color,
                defaultColor
            )
            mBinding.tvTitle.setTextColor(color)

            // Defaults to bold. Only NORMAL, BOLD and ITALIC are matched, so any other value, such
            // as BOLD_ITALIC (3), leaves the typeface as the layout set it.
            val textStyle = typedArray.getInt(
                R.styleable.CoreWebTitleBarView_text_style,
                Typeface.BOLD
            )
            when (textStyle) {
                Typeface.NORMAL -> {
                    mBinding.tvTitle.setTypeface(null, Typeface.NORMAL)
                }
                Typeface.BOLD -> {
                    mBinding.tvTitle.setTypeface(null, Typeface.BOLD)
                }
                Typeface.ITALIC -> {
                    mBinding.tvTitle.setTypeface(null, Typeface.ITALIC)
                }
            }

            // 0, the default, removes the divider with GONE so it takes no space. Any nonzero
            // value shows it, and its colour changes only when bottom_line_color is given.
            val bottomLineStatus = typedArray.getInt(
                R.styleable.CoreWebTitleBarView_bottom_line_status,
                0
            )
            if (bottomLineStatus != 0) {
                mBinding.vBottomLine.visibility = View.VISIBLE
                val bottomLineColor =
                    typedArray.getColor(R.styleable.CoreWebTitleBarView_bottom_line_color, -1)
                if (bottomLineColor != -1) {
                    mBinding.vBottomLine.setBackgroundColor(bottomLineColor)
                }
            } else {
                mBinding.vBottomLine.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }

        mBinding.flBackView.setOnClickListener(this)
        mBinding.flCloseView.setOnClickListener(this)
        mBinding.tvTitle.setOnClickListener(this)

        mBinding.tvTitle.text = "登录"
    }

    /**
     * Each branch passes its concrete view to the matching TitleBarClickListener callback, and
     * clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_back_view -> {
                onLeftClick(mBinding.flBackView)
            }
            R.id.fl_close_view -> {
                onCloseClick(mBinding.flCloseView)
            }
            R.id.tv_title -> {
                onMiddleClick(mBinding.tvTitle)
            }
        }
    }

    override fun changeMiddleContent(strResId: Int) {
        mBinding.tvTitle.setText(strResId)
    }

    /**
     * A null title becomes an empty string, which clears the text instead of keeping the old
     * title.
     */
    override fun changeMiddleContent(str: String?) {
        mBinding.tvTitle.text = str ?: ""
    }

    override fun hideMiddleView() {
        mBinding.tvTitle.visibility = View.GONE
    }

    override fun changeBackgroundColor(color: Int) {
        mBinding.root.setBackgroundColor(color)
    }

    override fun changeBackgroundColorByRes(@ColorRes colorRes: Int) {
        changeBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    override fun showBottomLine(@ColorInt color: Int) {
        mBinding.vBottomLine.visibility = View.VISIBLE
        mBinding.vBottomLine.setBackgroundColor(color)
    }

    override fun showBottomLineByRes(@ColorRes colorRes: Int) {
        showBottomLine(ContextCompat.getColor(context, colorRes))
    }

    /**
     * INVISIBLE keeps the line's height in the layout, unlike the GONE used when
     * bottom_line_status is 0, so neighbouring views do not shift.
     */
    override fun hideBottomLine() {
        mBinding.vBottomLine.visibility = View.INVISIBLE
    }

}
