/*
 * Base view holder wrapping a view binding whose root becomes the item view; subclasses fill it in
 * onBind with the item, its position and extra data from the adapter. Show and hide first rewrite
 * the root's layout params, then set its visibility, so a hidden row gets zero height and full
 * width.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CommonViewHolder<T, out B : ViewBinding>(protected val mBinding: B) :
    RecyclerView.ViewHolder(mBinding.root) {


    /**
     * 绑定初始化事件
     */
    abstract fun onBind(data: T, position: Int, extra: Any?)

    /**
     * 显示
     */
    fun showRootView() {
        updateShowRootViewLayoutParams()
        rootViewVisible()
    }

    /**
     * 隐藏
     */
    fun hideRootView() {
        updateHideRootViewLayoutParams()
        rootViewGone()
    }


    /**
     * rootVisible
     */
    fun rootViewVisible() {
        // Checking first skips the assignment when the visibility already matches.
        if (mBinding.root.visibility != View.VISIBLE) mBinding.root.visibility = View.VISIBLE
    }

    /**
     * rootInVisible
     */
    fun rootViewInvisible() {
        if (mBinding.root.visibility != View.INVISIBLE) mBinding.root.visibility = View.INVISIBLE
    }

    /**
     * rootViewGone
     */
    fun rootViewGone() {
        if (mBinding.root.visibility != View.GONE) mBinding.root.visibility = View.GONE
    }

    open  fun updateHideRootViewLayoutParams() {
        val layoutParams = mBinding.root.layoutParams
        layoutParams.height = 0
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params object makes the view request a new layout so the changed size
        // takes effect.
        mBinding.root.layoutParams = layoutParams
    }

    open  fun updateShowRootViewLayoutParams() {
        val layoutParams = mBinding.root.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.root.layoutParams = layoutParams
    }


}
