/*
 * Draws a rounded track with a centred hint and a lock bitmap that the user drags to the right,
 * and reports when the lock is fully opened. Touches go through a GestureDetector: onDown arms the
 * drag only when the press lands on the lock while the state is Locked, and onScroll moves
 * currentX. Lifting the finger animates currentX either to the right end or back to the start. The
 * shared lockState decides what drawLock paints, and drawLock itself turns StopSliding into Locked
 * or Open once the animation reaches an end.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.wenzhou.publicmanager.common.R

class SlideLockView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet), SlideLockOpenListener {
    /**
     * Receives onLockOpen once the open animation ends; may stay null, in which case the opening
     * is not reported.
     */
    var slideLockOpenListener: SlideLockOpenListener? = null
    private val defaultLock =
        BitmapFactory.decodeResource(resources, R.drawable.com_img_defalut_slide_lock)
    private val slidingLock = BitmapFactory.decodeResource(resources, R.drawable.com_img_slide_lock)
    private val openLock = BitmapFactory.decodeResource(resources, R.drawable.com_img_open_lock)
    private val defaultColor = ContextCompat.getColor(context, R.color.res_color_ffe8e9ec)
    private val slidingColor = ContextCompat.getColor(context, R.color.res_color_14df1243)
    private val textHintColor = ContextCompat.getColor(context, R.color.res_color_ffb3b5b9)
    private val padding = 10 // Padding around the track and the lock
    private val lockHint = context.getString(R.string.common_lock_hit)
    private val paint = Paint()

    /**
     * Left edge of the lock bitmap in pixels; starts equal to padding and is kept between padding
     * and width - padding - lock width while dragging.
     */
    private var currentX = 10f
    private var lastX: Float = 0F // Last recorded touch x

    private val radio = 18f // Corner radius
    /**
     * Written by the touch handling and by drawLock, and read by onDraw to pick the bitmap and
     * fill.
     */
    private var lockState: SlideLockState = SlideLockState.Locked
    /**
     * Height of the font box (bottom minus top) at the 16dp text size, used to centre the hint
     * vertically.
     */
    private var fontHeight: Float = 0f
    private val gestureDetector: GestureDetector

    init {
        paint.textSize = DisplayUtils.dp2px(context, 16f).toFloat()
        val fontMetrics = paint.fontMetrics
        fontHeight = fontMetrics.bottom - fontMetrics.top
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    // Returning false in any other state leaves the press unclaimed, so no drag
                    // starts.
                    if (lockState != SlideLockState.Locked) {
                        return false
                    }
                    // The hit area is the lock bitmap plus padding on both sides, over the full
                    // view height.
                    val lockRectf = RectF(
                        0f,
                        0f,
                        defaultLock.width.toFloat() + padding * 2,
                        height.toFloat()
                    )
                    if (lockRectf.contains(e.x, e.y)) {
                        lockState = SlideLockState.ReadySliding
                        lastX = e.x
                        postInvalidate()
                        // Returning true claims the gesture so that later move events reach
                        // onScroll.
                        return true
                    } else {
                        return super.onDown(e)
                    }

                }

                override fun onScroll(
                    downMotionEvent: MotionEvent?,
                    currentMotionEvent: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Without the down event the drag is abandoned and the lock goes back to the
                    // left edge.
                    if (downMotionEvent == null) {
                        lockState = SlideLockState.StopSliding
                        currentX = padding.toFloat()
                        postInvalidate()
                        return false
                    }

                    // Moves by the change since the previous event rather than by distanceX; lastX
                    // holds the finger position from onDown or from the last scroll.
                    currentX += currentMotionEvent.x - lastX
                    lastX = currentMotionEvent.x

                    // Clamp example: with width 400, padding 10 and lock width 60, currentX stays
                    // within 10..330.
                    if (currentX <= padding) {
                        currentX = padding.toFloat()
                    } else if (currentX >= width - padding - defaultLock.width) {
                        currentX = width - padding - defaultLock.width.toFloat()
                    }
                    lockState = SlideLockState.Sliding
                    postInvalidate()
                    return true
                }
            })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order matters: the track goes first, the hint text over it, then the lock and its fill
        // on top, covering the hint where they overlap.
        drawDefaultBackground(canvas)
        drawLockHintText(canvas)
        drawLock(canvas)
    }

    private fun drawDefaultBackground(canvas: Canvas?) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = defaultColor
        canvas?.drawRoundRect(
            padding.toFloat(), padding.toFloat(),
            width.toFloat() - padding, height.toFloat() - padding,
            radio, radio, paint
        )
    }

    /**
     * Lock hint text
     */
    private fun drawLockHintText(canvas: Canvas?) {
        paint.color = textHintColor
        val textWidth = paint.measureText(lockHint)
        // Baseline = height/2 - (top + bottom)/2, which centres the font box vertically in the
        // view.
        canvas?.drawText(
            lockHint, (width - textWidth) / 2,
            (height + fontHeight) / 2 - paint.fontMetrics.bottom, paint
        )
    }

    private fun drawLock(canvas: Canvas?) {
        if (this.lockState is SlideLockState.Locked) {
            canvas?.drawBitmap(defaultLock, padding.toFloat(), padding.toFloat(), paint)
        } else if (this.lockState is SlideLockState.ReadySliding) {
            paint.color = Color.BLACK
            canvas?.drawBitmap(slidingLock, currentX, padding.toFloat(), paint)
        } else if (this.lockState is SlideLockState.Sliding) {
            paint.color = Color.WHITE
            // The filled part runs from the left padding to the middle of the lock; a white base
            // is painted first so the slidingColor layer shows over white rather than over the
            // track and hint.
            canvas?.drawRoundRect(
                padding.toFloat(), padding.toFloat(),
                currentX + defaultLock.width / 2, height.toFloat() - padding,
                radio, radio, paint
            )
            paint.color = slidingColor
            canvas?.drawRoundRect(
                padding.toFloat(),
                padding.toFloat(),
                currentX + defaultLock.width / 2,
                height.toFloat() - padding,
                radio,
                radio,
                paint
            )
            paint.color = Color.BLACK
            canvas?.drawBitmap(slidingLock, currentX, padding.toFloat(), paint)
        } else if (this.lockState is SlideLockState.StopSliding) {
            // Settles the release animation: at the left edge the state becomes Locked and this
            // frame draws nothing of the lock, and at the right end it becomes Open and another
            // draw is requested.
            if (currentX <= padding) {
                lockState = SlideLockState.Locked
                postInvalidate()
                return
            } else if (currentX >= width.toFloat() - padding - defaultLock.width) {
                currentX = width.toFloat() - padding - defaultLock.width
                lockState = SlideLockState.Open
                postInvalidate()
            }
            paint.color = Color.WHITE
            canvas?.drawRoundRect(
                padding.toFloat(), padding.toFloat(), currentX + defaultLock.width / 2,
                height.toFloat() - padding, radio, radio, paint
            )
            paint.color = slidingColor
            canvas?.drawRoundRect(
                padding.toFloat(),
                padding.toFloat(),
                currentX + defaultLock.width / 2,
                height.toFloat() - padding,
                radio,
                radio,
                paint
            )
            paint.color = Color.BLACK
            canvas?.drawBitmap(slidingLock, currentX, padding.toFloat(), paint)
        } else if (this.lockState == SlideLockState.Open) {
            // Pins the lock to the right end, whatever currentX the animation left.
            currentX = width.toFloat() - padding - defaultLock.width
            paint.color = Color.WHITE
            canvas?.drawRoundRect(
                padding.toFloat(), padding.toFloat(), currentX + defaultLock.width / 2,
                height.toFloat() - padding, radio, radio, paint
            )
            paint.color = slidingColor
            canvas?.drawRoundRect(
                padding.toFloat(),
                padding.toFloat(),
                currentX + defaultLock.width / 2,
                height.toFloat() - padding,
                radio,
                radio,
                paint
            )
            paint.color = Color.BLACK
            canvas?.drawBitmap(openLock, currentX, padding.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width comes from the parent's measure spec; the height is fixed to the lock bitmap
        // plus padding above and below.
        setMeasuredDimension(measuredWidth, defaultLock.height + padding * 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consume = gestureDetector.onTouchEvent(event)
        // Release or cancel ends the drag here, after the detector has already seen the event.
        if (listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL).contains(event.action)) {
            lockState = SlideLockState.StopSliding
            // The threshold is three quarters of the travel, computed in integer maths: width 400,
            // padding 10 and lock width 60 give (400 - 20 - 60) * 3 / 4 = 240, so releasing with
            // currentX at 240 or more opens the lock.
            if (currentX >= (width - padding * 2 - defaultLock.width) * 3 / 4) {
                openLock()
            } else {
                resetDefaultStatus()
            }
            // Consumes the release event whether or not a drag was in progress.
            return true
        } else {
            return consume || super.onTouchEvent(event)
        }
    }

    private fun resetDefaultStatus() {
        // Animates back to the left edge; while lockState is StopSliding, drawLock switches it to
        // Locked when currentX reaches padding.
        ValueAnimator.ofFloat(currentX, padding.toFloat()).apply {
            addUpdateListener {
                currentX = it.animatedValue as Float
                postInvalidate()
            }
            start()
        }
    }

    private fun openLock() {
        // The target is the same right end as the onScroll clamp; drawLock turns StopSliding into
        // Open there, and the end listener then reports the opening.
        ValueAnimator.ofFloat(currentX, (width - defaultLock.width).toFloat() - padding).apply {
            addUpdateListener {
                currentX = it.animatedValue as Float
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onLockOpen()
                }
            })
            start()
        }
    }

    /**
     * The view is its own listener and forwards the call to slideLockOpenListener.
     */
    override fun onLockOpen() {
        slideLockOpenListener?.onLockOpen()
    }

    /**
     * Puts the lock back at the left edge in Locked state without animation, so onDown accepts a
     * new drag.
     */
    fun resetSlidLockView() {
        currentX = padding.toFloat()
        lockState = SlideLockState.Locked
        postInvalidate()
    }
}
