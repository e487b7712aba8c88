/*
 * Title bar with a left icon, a centre title and a right icon, inflated from a view binding into a
 * ChangeTitleBarViewRelativeLayout. The init block reads the view's XML attributes for icons,
 * horizontal paddings, title size, colour and style, and falls back to the default fields for any
 * attribute that is not set. Clicks on the three parts are routed through onClick to the
 * TitleBarClickListener callbacks. The remaining overrides let callers change the title,
 * background and bottom line, and hide or show parts after construction.
 */
package com.selbedex.android.core.ui.view.titlebar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreViewCommonTitleBarLeftimgRightimgBinding
import com.selbedex.android.core.framework.titlebar.ChangeTitleBarViewRelativeLayout
import com.selbedex.android.core.framework.titlebar.TitleBarClickListener

/**
 * 包含图标的通用标题栏
 */
class CommonTitleBarLeftImgRightImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChangeTitleBarViewRelativeLayout(context, attrs), TitleBarClickListener, View.OnClickListener {

    /* 布局 */
    private val mBinding: CoreViewCommonTitleBarLeftimgRightimgBinding

    /* 默认左侧图标 */
    private val defaultLeftImgRes: Int = R.drawable.core_svg_back

    /* 默认右侧图标 */
    private val defaultRightImgRes: Int = R.drawable.core_img_point_more

    /* 默认左侧图标边距, 20dp */
    private val defaultLeftStartPadding: Int = DisplayUtils.dp2px(context, 20f)

    /* 默认左侧图标边距, 20dp */
    private val defaultLeftEndPadding: Int = DisplayUtils.dp2px(context, 20f)

    /* 默认右侧图标边距, 20dp */
    private val defaultRightStartPadding: Int = DisplayUtils.dp2px(context, 20f)

    /* 默认右侧图标边距, 20dp */
    private val defaultRightEndPadding: Int = DisplayUtils.dp2px(context, 20f)

    /* 默认字体大小 */
    private val defaultTitleSize: Float = DisplayUtils.dp2px(context, 18f).toFloat()

    /* 默认字体颜色 */
    private val defaultTitleColor: Int =
        ContextCompat.getColor(context, R.color.core_color_ff363a44)

    /**
     * For the left and right parts, the image inside the clicked container is passed rather than
     * the container itself; for the title, the title view itself is passed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_view -> onLeftClick(mBinding.leftImageView)
            R.id.right_view -> onRightClick(mBinding.rightImageView)
            R.id.tv_title -> onMiddleClick(mBinding.tvTitle)
        }
    }

    override fun changeMiddleContent(strResId: Int) {
        mBinding.tvTitle.setText(strResId)
    }

    override fun changeMiddleContent(str: String?) {
        // Null clears the title to an empty string instead of keeping the previous text.
        mBinding.tvTitle.text = (str ?: "")
    }

    override fun hideLeftView() {
        mBinding.leftView.visibility = View.GONE
    }

    override fun showLeftView() {
        mBinding.leftView.visibility = View.VISIBLE
    }

    override fun hideMiddleView() {
        mBinding.tvTitle.visibility = View.GONE
    }

    override fun hideRightView() {
        mBinding.rightView.visibility = View.GONE
    }

    override fun changeBackgroundColor(backgroundColor: Int) {
        mBinding.root.setBackgroundColor(backgroundColor)
    }

    override fun changeBackgroundColorByRes(colorRes: Int) {
        // Resolves the colour resource against the current context theme, then applies it like a
        // direct colour value.
        changeBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    override fun showBottomLine(lineColor: Int) {
        mBinding.vBottomLine.visibility = View.VISIBLE
        mBinding.vBottomLine.setBackgroundColor(lineColor)
    }

    override fun showBottomLineByRes(colorRes: Int) {
        showBottomLine(ContextCompat.getColor(context, colorRes))
    }

    /**
     * INVISIBLE keeps the line's space in the layout, unlike the hide methods for the left, middle
     * and right parts, which use GONE.
     */
    override fun hideBottomLine() {
        mBinding.vBottomLine.visibility = View.INVISIBLE
    }

    /**
     * This block runs after the default fields above because Kotlin runs property initializers and
     * init blocks in textual order; placed above them, it would read zero or null defaults.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = CoreViewCommonTitleBarLeftimgRightimgBinding.inflate(layoutInflater, this)
        //获取自定义属性
        var typedArray: TypedArray? = null
        // Any exception while reading attributes is printed and skips the attributes not yet
        // applied. The finally block still recycles the TypedArray, and the click listeners below
        // are still set.
        try {
            typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CommonTitleBarLeftImgRightImgView
            )
            //左侧图标
            val leftImgRes = typedArray.getResourceId(
                R.styleable.CommonTitleBarLeftImgRightImgView_left_img, defaultLeftImgRes
            )
            mBinding.leftImageView.setImageResource(leftImgRes)

            //右侧图标
            val rightImgRes = typedArray.getResourceId(
                R.styleable.CommonTitleBarLeftImgRightImgView_right_img, defaultRightImgRes
            )
            mBinding.rightImageView.setImageResource(rightImgRes)

            //左侧图标左右边距
            val leftStartPadding = typedArray.getDimensionPixelOffset(
                R.styleable
                    .CommonTitleBarLeftImgRightImgView_left_start_padding, defaultLeftStartPadding
            )

            val leftEndPadding = typedArray.getDimensionPixelOffset(
                R.styleable
                    .CommonTitleBarLeftImgRightImgView_left_end_padding, defaultLeftEndPadding
            )
            // Only horizontal padding comes from attributes; top and bottom padding are forced to
            // 0.
            mBinding.leftView.setPadding(leftStartPadding, 0, leftEndPadding, 0)

            //右侧图标左右边距
            val rightStartPadding = typedArray.getDimensionPixelOffset(
                R.styleable
                    .CommonTitleBarLeftImgRightImgView_right_start_padding, defaultRightStartPadding
            )

            val rightEndPadding = typedArray.getDimensionPixelOffset(
                R.styleable
                    .CommonTitleBarLeftImgRightImgView_right_end_padding, defaultRightEndPadding
            )
            mBinding.rightView.setPadding(rightStartPadding, 0, rightEndPadding, 0)

            //中间字体大小
            val titleFontSize = typedArray.getDimension(
                R.styleable.CommonTitleBarLeftImgRightImgView_title_size, defaultTitleSize
            )
            // getDimension already returns pixels, and the default is stored in pixels too, so the
            // size is applied as px and is not scaled a second time. For example, 18dp declared in
            // XML on a density-2 screen arrives here as 36 and is set as 36px.
            mBinding.tvTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleFontSize)
            //中间字体颜色
            val titleFontColor = typedArray.getColor(
                R.styleable.CommonTitleBarLeftImgRightImgView_title_color, defaultTitleColor
            )
            mBinding.tvTitle.setTextColor(titleFontColor)

            //字体风格
            val titleFontStyle = typedArray.getInt(
                R.styleable.CommonTitleBarLeftImgRightImgView_text_style, Typeface.BOLD
            )
            // Bold is the default when the attribute is missing. Any other value, such as
            // Typeface.BOLD_ITALIC (3), matches no branch and leaves the layout's typeface
            // unchanged.
            when (titleFontStyle) {
                Typeface.NORMAL -> mBinding.tvTitle.setTypeface(null, Typeface.NORMAL)
                Typeface.BOLD -> mBinding.tvTitle.setTypeface(null, Typeface.BOLD)
                Typeface.ITALIC -> mBinding.tvTitle.setTypeface(null, Typeface.ITALIC)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            //释放
            typedArray?.recycle()
        } // try-catch-finally end
        //事件点击
        mBinding.leftView.setOnClickListener(this)
        mBinding.rightView.setOnClickListener(this)

        mBinding.tvTitle.setOnClickListener(this)

        // The title is overwritten with a fixed string after the attributes are applied, so
        // callers must use changeMiddleContent to show any other text.
        mBinding.tvTitle.text = "登录"
    }

}
