/*
 * Draws a rounded rectangle in a single color behind the text of an AppCompatTextView. The corner
 * radius, color and padding mode come from the RoundTextView styleable attributes in initView.
 * onLayout sizes the shared rectF, and onDraw fills it with paint before the text is drawn.
 */
package com.selbedex.android.core.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selbedex.android.core.R

/**
 * 圆角的TextView
 */
class RoundTextView : AppCompatTextView {
    /**
     * Corner radius in pixels, used for both the x and y radius.
     */
    private var radio: Float = 0f
    private var roundColor: Int = 0
    /**
     * When true, the background shrinks to the padded area instead of filling the whole view.
     */
    private var usePadding: Boolean = false
    /**
     * Reused between draws and only recomputed in onLayout, so no object is allocated in onDraw.
     */
    private val rectF = RectF()
    private val paint = Paint()

    /**
     * Reads no attributes, so radio stays 0 and the corners are square.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * The default radius is 10dp converted to pixels; at a density of 2.0 this gives 20px.
     */
    fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {

        // 如果 attributes 中的 radio 值没有传进来，就使用默认值 10dp
        val defaultRadio =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)


        val array = context!!.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        usePadding = array.getBoolean(R.styleable.RoundTextView_rt_round_bg_user_padding, false)
        radio = array.getDimension(R.styleable.RoundTextView_rt_radio, defaultRadio)
        roundColor = array.getColor(R.styleable.RoundTextView_rt_round_bg_color, Color.TRANSPARENT)
        // The TypedArray must be recycled once all values are read.
        array.recycle()

        paint.color = roundColor
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super.onDraw so the text is painted on top of the background.
        canvas.drawRoundRect(rectF, radio, radio, paint)

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: a 100x40 view with 8px padding on every side gets the rect (8, 8, 92, 32).
        if (usePadding) {
            rectF.set(
                    (0 + paddingLeft).toFloat(), (0 + paddingTop).toFloat(),
                    (width - paddingRight).toFloat(),
                    (height - paddingBottom).toFloat()
            )
        } else {
            rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    /**
     * Only changes the paint; there is no invalidate call, so the new color appears on the next
     * redraw.
     */
    fun setColorByColorInt(color: Int) {
        paint.color = color
    }

    fun setColorByColorRes(colorId: Int) {
        paint.color = ContextCompat.getColor(context, colorId)
    }
}
