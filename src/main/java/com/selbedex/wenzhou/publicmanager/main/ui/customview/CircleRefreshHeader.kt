/*
 * A pull-to-refresh header for the refresh layout. When the layout starts the refresh animation,
 * the progress image spins endlessly around its own centre. When the refresh finishes, the spin is
 * cleared and the header asks for no extra delay before closing.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.selbedex.wenzhou.publicmanager.main.databinding.MainCustomClassHeaderBinding

/**
 * Pull-to-refresh header: a progress image that turns while the page refreshes.
 */
class CircleRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    /**
     * The layout is inflated straight into this view, so it becomes the header's child.
     */
    private val binding = MainCustomClassHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.ivProgress.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // One full turn every 800 ms, at a steady speed set by the linear interpolator,
                // repeating until cleared.
                duration = 800
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.ivProgress.clearAnimation()
        // The return value is the delay in milliseconds before the header retracts, so 0 closes it
        // at once.
        return 0
    }
}
