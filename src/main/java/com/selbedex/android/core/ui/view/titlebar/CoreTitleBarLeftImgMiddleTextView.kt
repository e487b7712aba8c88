/*
 * Builds a title bar with only a left image and a middle title, inflated from a view binding into
 * this layout. Construction reads the icon, the left paddings and the title's size, color and
 * style from XML attributes, falling back to defaults computed per instance. Clicks on the left
 * area and the title pass through one listener to the base class's onLeftClick and onMiddleClick.
 * The overridden methods let callers change the title, show or hide the left area and title, and
 * set the background and bottom-line colors.
 */
package com.selbedex.android.core.ui.view.titlebar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreTitleBarLeftImgMiddleTextBinding
import com.selbedex.android.core.framework.titlebar.ChangeTitleBarViewRelativeLayout
import com.selbedex.android.core.framework.titlebar.TitleBarClickListener

class CoreTitleBarLeftImgMiddleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChangeTitleBarViewRelativeLayout(
    context,
    attrs
),
    TitleBarClickListener,
    View.OnClickListener {

    /**
     * Fallback values for the init block; pixel sizes come from DisplayUtils.dp2px with this
     * view's context.
     */
    private val defaultLeftImgRes = R.drawable.core_svg_back
    private val defaultLeftStartPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultLeftEndPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultTitleSize = DisplayUtils.dp2px(context, 18f).toFloat()
    private val defaultTitleColor = ContextCompat.getColor(context, R.color.core_color_ff363a44)

    /**
     * Must stay above the init block, since initializers run in source order and init reads the
     * binding.
     */
    private val mBinding = CoreTitleBarLeftImgMiddleTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the left area and the title are routed; the left handler gets the inner image view, not
     * the clicked container.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_view -> onLeftClick(mBinding.leftImageView)
            R.id.tv_title -> onMiddleClick(mBinding.tvTitle)
        }
    }

    override fun changeMiddleContent(@StringRes strResId: Int) {
        mBinding.tvTitle.setText(strResId)
    }

    /**
     * Null becomes an empty title.
     */
    override fun changeMiddleContent(str: String?) {
        mBinding.tvTitle.text = str ?: ""
    }

    override fun hideLeftView() {
        mBinding.leftView.visibility = GONE
    }

    /**
     * Restores a left area removed by hideLeftView.
     */
    override fun showLeftView() {
        mBinding.leftView.visibility = VISIBLE
    }

    override fun hideMiddleView() {
        mBinding.tvTitle.visibility = GONE
    }

    override fun hideRightView() {
    }

    override fun changeBackgroundColor(colorInt: Int) {
        mBinding.root.setBackgroundColor(colorInt)
    }

    /**
     * Turns the color resource into a color int and reuses changeBackgroundColor.
     */
    override fun changeBackgroundColorByRes(@ColorRes colorRes: Int) {
        changeBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    override fun showBottomLine(lineColor: Int) {
        mBinding.vBottomLine.visibility = VISIBLE
        mBinding.vBottomLine.setBackgroundColor(lineColor)
    }

    override fun showBottomLineByRes(@ColorRes colorRes: Int) {
        showBottomLine(ContextCompat.getColor(context, colorRes))
    }

    /**
     * INVISIBLE hides the line but keeps its space, so the bar's height does not change.
     */
    override fun hideBottomLine() {
        mBinding.vBottomLine.visibility = View.INVISIBLE
    }

    /**
     * Any exception while reading attributes is printed and swallowed, leaving the inflated
     * layout's values, and the listeners below are attached either way.
     */
    init {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarLeftImgRightImgView)
            try {
                // Left icon
                val leftIconId = typedArray.getResourceId(R.styleable.CommonTitleBarLeftImgRightImgView_left_img, defaultLeftImgRes)
                mBinding.leftImageView.setImageResource(leftIconId)
                // Padding around the left icon, falling back to the default distance
                val leftStartPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightImgView_left_start_padding, defaultLeftStartPadding)
                val leftEndPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightImgView_left_end_padding, defaultLeftEndPadding)
                // Top and bottom padding are forced to 0; only the horizontal sides follow the
                // attributes.
                mBinding.leftView.setPadding(leftStartPadding, 0, leftEndPadding, 0)
                //Intermediate font size
                val titleSize = typedArray.getDimension(R.styleable.CommonTitleBarLeftImgRightImgView_title_size, defaultTitleSize)
                // The dimension is already in pixels, hence the PX unit here; the fallback is the
                // dp2px result for 18f.
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                // Middle font color
                val titleColor = typedArray.getColor(R.styleable.CommonTitleBarLeftImgRightImgView_title_color, defaultTitleColor)
                mBinding.tvTitle.setTextColor(titleColor)
                // The thickness of the intermediate font
                val textStyle = typedArray.getInt(R.styleable.CommonTitleBarLeftImgRightImgView_text_style, Typeface.BOLD)
                // Styles other than NORMAL, BOLD and ITALIC, for example 3, match no branch and
                // leave the typeface unchanged; a missing attribute means bold.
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
            } finally {
                // Returned in finally so the array is recycled even after a failed read.
                typedArray.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // click event
        mBinding.leftView.setOnClickListener(this)
        mBinding.tvTitle.setOnClickListener(this)
        mBinding.tvTitle.text = "登录"
    }
}
