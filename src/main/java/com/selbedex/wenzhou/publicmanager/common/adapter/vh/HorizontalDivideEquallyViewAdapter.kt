package com.selbedex.wenzhou.publicmanager.common.adapter.vh

import androidx.viewbinding.ViewBinding

import com.selbedex.wenzhou.publicmanager.common.adapter.CommonAdapter

/**
 * 水平等分适配器
 * 进行适配
 **/
abstract class HorizontalDivideEquallyViewAdapter<T, B : ViewBinding, VH : HorizontalDivideEquallyViewHolder<T, B>>(
    protected val itemWith: Int,
    list: MutableList<T>
) : CommonAdapter<T, B, VH>(list) {

}
