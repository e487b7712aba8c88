/*
 * Builds a title bar with a left image, a middle title and a right text label, all inflated from a
 * view binding into this layout. Construction reads XML attributes for the icon, the right text,
 * the horizontal paddings and the title's size, color and style. Where an attribute is absent it
 * falls back to defaults set up per instance. Clicks on the three areas go through one listener to
 * the base class's onLeftClick, onRightClick and onMiddleClick. The overridden change, show and
 * hide methods let callers alter text, visibility and colors later.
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
import com.selbedex.android.core.databinding.CoreViewCommonTitleBarLeftimgRighttextBinding
import com.selbedex.android.core.framework.titlebar.ChangeTitleBarViewRelativeLayout

class CommonTitleBarLeftImgRightTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChangeTitleBarViewRelativeLayout(
    context, attrs
), View.OnClickListener {

    /**
     * Fallbacks for the init block when an attribute is missing; the pixel values come from
     * DisplayUtils.dp2px and are resolved once per instance from this view's context.
     */
    private val defaultLeftImgRes = R.drawable.core_svg_back
    private val defaultRightTextRes = R.string.core_sure
    private val defaultLeftStartPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultLeftEndPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultRightStartPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultRightEndPadding = DisplayUtils.dp2px(context, 20f)
    private val defaultTitleSize = DisplayUtils.dp2px(context, 18f).toFloat()
    /**
     * One resolved color shared by the right text and, unless title_color is given, the title.
     */
    private val defaultTitleColor = ContextCompat.getColor(context, R.color.core_color_ff363a44)

    /**
     * Must be declared above the init block, because Kotlin runs property initializers and init
     * blocks in source order and init already uses the binding; the two-argument inflate puts the
     * layout under this view.
     */
    private val mBinding = CoreViewCommonTitleBarLeftimgRighttextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Dispatches by view id; the left and right handlers receive the inner image or text view
     * rather than the clicked container, and any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_view -> onLeftClick(mBinding.leftImageView)
            R.id.right_view -> onRightClick(mBinding.rightTvView)
            R.id.tv_title -> onMiddleClick(mBinding.tvTitle)
        }
    }

    override fun changeMiddleContent(@StringRes strResId: Int) {
        mBinding.tvTitle.setText(strResId)
    }

    /**
     * A null string clears the title instead of being passed to the TextView.
     */
    override fun changeMiddleContent(str: String?) {
        mBinding.tvTitle.text = str ?: ""
    }

    override fun changeRightContent(@StringRes strResId: Int) {
        mBinding.rightTvView.setText(strResId)
    }

    override fun changeRightContent(str: String?) {
        mBinding.rightTvView.text = str ?: ""
    }

    override fun hideLeftView() {
        mBinding.leftView.visibility = GONE
    }

    override fun hideMiddleView() {
        mBinding.tvTitle.visibility = GONE
    }

    /**
     * GONE frees the right area's space; showRightView brings it back.
     */
    override fun hideRightView() {
        mBinding.rightView.visibility = GONE
    }

    override fun showRightView() {
        mBinding.rightView.visibility = VISIBLE
    }

    override fun changeBackgroundColor(colorInt: Int) {
        mBinding.root.setBackgroundColor(colorInt)
    }

    /**
     * Resolves the resource against the current context and delegates, so both color paths end in
     * the same setter.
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
     * INVISIBLE keeps the line's space in the layout, unlike the GONE used when hiding the left,
     * middle and right parts.
     */
    override fun hideBottomLine() {
        mBinding.vBottomLine.visibility = View.INVISIBLE
    }

    /**
     * Runs after every property above is set. If reading attributes throws, the error is only
     * printed and the inflated layout keeps its own values, but the click listeners below are
     * still attached.
     */
    init {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarLeftImgRightTextView)
            try {
                //Left icon
                val leftIconId = typedArray.getResourceId(R.styleable.CommonTitleBarLeftImgRightTextView_left_img, defaultLeftImgRes)
                mBinding.leftImageView.setImageResource(leftIconId)
                //Text content
                val textId = typedArray.getResourceId(R.styleable.CommonTitleBarLeftImgRightTextView_right_text, defaultRightTextRes)
                mBinding.rightTvView.setText(textId)
                // The right text always takes the default title color; title_color is applied only
                // to the title.
                mBinding.rightTvView.setTextColor(defaultTitleColor)
                // Padding around the left icon, falling back to the default distance
                val leftStartPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightTextView_left_start_padding, defaultLeftStartPadding)
                val leftEndPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightTextView_left_end_padding, defaultLeftEndPadding)
                // Only horizontal padding follows the attributes; top and bottom are forced to 0.
                mBinding.leftView.setPadding(leftStartPadding, 0, leftEndPadding, 0)
                // Padding around the right text, falling back to the default distance
                val rightStartPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightTextView_right_start_padding, defaultRightStartPadding)
                val rightEndPadding =
                    typedArray.getDimensionPixelOffset(R.styleable.CommonTitleBarLeftImgRightTextView_right_end_padding, defaultRightEndPadding)
                mBinding.rightView.setPadding(rightStartPadding, 0, rightEndPadding, 0)

                //Intermediate font size
                val titleSize = typedArray.getDimension(R.styleable.CommonTitleBarLeftImgRightTextView_title_size, defaultTitleSize)
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // scaling it a second time; without the attribute it is the dp2px result for 18f.
                mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                //Intermediate font color
                val titleColor = typedArray.getColor(R.styleable.CommonTitleBarLeftImgRightTextView_title_color, defaultTitleColor)
                mBinding.tvTitle.setTextColor(titleColor)

                //The thickness of the intermediate font
                val textStyle = typedArray.getInt(R.styleable.CommonTitleBarLeftImgRightTextView_text_style, Typeface.BOLD)
                // Only NORMAL, BOLD and ITALIC change the typeface; any other value, such as
                // BOLD_ITALIC (3), matches no branch and leaves the title as inflated. A missing
                // attribute gives bold.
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
                // Recycled in finally so the array is given back even when a read throws.
                typedArray.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // click event
        mBinding.leftView.setOnClickListener(this)
        mBinding.rightView.setOnClickListener(this)
        mBinding.tvTitle.setOnClickListener(this)
        mBinding.tvTitle.text = "登录"
    }
}
