/*
 * Chrome client that adds a load progress bar on top of the base location and file handling. Each
 * load starts with a fixed 600 ms animation from 0 to 96, during which real progress is only
 * recorded. Once the animation is over, real values drive the bar directly and 100 hides it.
 */
package com.selbedex.android.core.web.webclient.impl

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import com.selbedex.android.core.web.webclient.BaseWebChromeClient

import java.lang.ref.WeakReference

open class CommonWebChromeClient(
    context: Context,
    progressBar: ProgressBar
) : BaseWebChromeClient(context) {

    /**
     * Weak so the client does not keep the view reachable; every bar update is skipped once it is
     * collected.
     */
    private val weakReference = WeakReference(progressBar)
    private var pauseUpdateProgress: Boolean = false
    private var animator: ValueAnimator? = null
    /**
     * Latest value reported by the WebView; 0 or any value of at least 100 means no load is in
     * progress.
     */
    private var currentProgress = 0

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        weakReference.get()?.run {
            updateProgressBar3(this, newProgress)
        }
    }

    private fun updateProgressBar(progressBar: ProgressBar, newProgress: Int) {
        if (newProgress >= 100) {
            progressBar.visibility = View.GONE
        } else {
            if (progressBar.visibility != View.VISIBLE) {
                progressBar.visibility = View.VISIBLE
            }
            if (newProgress > 8) {
                progressBar.progress = newProgress
            }
        }
    }

    private fun updateProgressBar3(progressBar: ProgressBar, newProgress: Int) {
        Log.e("newProgress", newProgress.toString())
        // A load starts when nothing was loading yet or the previous load had finished.
        val loadStarts = this.currentProgress == 0 || this.currentProgress >= 100
        this.currentProgress = newProgress
        // Example: a first callback of 10 sees currentProgress 0, so the bar shows and animates. A
        // later 100 that arrives during the animation is only stored, and onAnimationEnd then
        // hides the bar. The next load's 10 sees 100 and starts a fresh animation.
        if (animator == null && loadStarts) {
            showProgressBar()
            animator = ValueAnimator.ofInt(0, 96)
            animator!!.addUpdateListener {
                weakReference.get()?.progress = it.animatedValue as Int
            }
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (this@CommonWebChromeClient.currentProgress >= 100) {
                        hideProgressBar()
                    }
                    // Clearing it lets the next load create a new animator and lets real progress
                    // reach the bar again.
                    animator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animator!!.duration = 600
            animator!!.start()
        }
        if (animator?.isRunning != true) {
            if (newProgress >= 100) {
                hideProgressBar()
            } else {
                weakReference.get()?.progress = newProgress
            }
        }
    }

    private fun hideProgressBar() {
        weakReference.get()?.visibility = View.GONE
    }

    private fun showProgressBar() {
        weakReference.get()?.visibility = View.VISIBLE
    }

}
