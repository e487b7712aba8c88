/*
 * Base holder that, when itemWith is not -1, sets the root view's layout width to itemWith pixels
 * at construction; -1 leaves the layout's own width.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter.vh

import androidx.viewbinding.ViewBinding

import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder

/**
 * 水平等分ViewHolder
 * 进行适配
 **/
abstract class HorizontalDivideEquallyViewHolder<T, B : ViewBinding>(
    itemWith: Int,
    mBinding: B
) :
    CommonViewHolder<T, B>(mBinding) {

    init {
        if (itemWith != -1) {
            mBinding.root.layoutParams = mBinding.root.layoutParams.apply { width = itemWith }
        }
    }

}
