/*
 * Base holder with a once-set flag: the first checkIfNeedRefreshData call passes even on netError,
 * later calls return false for netError data so the existing layout stays.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter.vh

import androidx.viewbinding.ViewBinding

import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo

abstract class AbstractMainViewHolder<T, B : ViewBinding>(mBinding: B) :
    CommonViewHolder<T, B>(mBinding) {

    private var hasInflate: Boolean = false

    //如果为网络错误，且已经加载出布局，不需要刷新数据
    fun checkIfNeedRefreshData(data: PlatformInfo<*>): Boolean {
        if (hasInflate && data.netError) {
            return false
        }
        hasInflate = true
        return true
    }
}
