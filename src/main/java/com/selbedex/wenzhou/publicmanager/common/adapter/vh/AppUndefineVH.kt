/*
 * Fallback holder for PlatformInfo entries without a matching layout; every bind calls
 * hideRootView, whatever the data or position.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter.vh

import androidx.viewbinding.ViewBinding

import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo

class AppUndefineVH(mBinding: ViewBinding) : CommonViewHolder<PlatformInfo<*>, ViewBinding>(mBinding) {
    override fun onBind(data: PlatformInfo<*>, position: Int, extra: Any?) {
        hideRootView()
    }

}
