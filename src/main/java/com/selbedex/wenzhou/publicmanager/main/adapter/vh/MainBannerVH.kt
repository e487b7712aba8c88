/*
 * Shows the home banner module. It hides the whole row when the module has no banner items, and
 * otherwise builds a new IndexBannerAdapter over the items and attaches a circle indicator.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import androidx.lifecycle.LifecycleOwner
import com.selbedex.wenzhou.publicmanager.common.adapter.vh.AbstractMainViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.BannerInfo
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhBannerBinding
import com.youth.banner.indicator.CircleIndicator

class MainBannerVH(mBinding: MainVhBannerBinding) : AbstractMainViewHolder<PlatformInfo<BannerInfo>, MainVhBannerBinding>(mBinding) {

    /**
     * The observer is registered only when the view's context is a LifecycleOwner. Otherwise
     * nothing ties the banner to a lifecycle.
     */
    init {
        (mBinding.root.context as? LifecycleOwner)?.let {
            mBinding.banner.addBannerLifecycleObserver(it)
        }
    }

    override fun onBind(data: PlatformInfo<BannerInfo>, position: Int, extra: Any?) {
        // A null dataList and an empty one are both treated as having nothing to show.
        if (data.dataList.isNullOrEmpty()) {
            hideRootView()
            return
        } else {
            showRootView()
        }
        val banner = mBinding.banner
        banner.setBannerRound(5f)
        // A new adapter and a new indicator are created on every bind, replacing whatever the
        // recycled banner showed before.
        val adapter = IndexBannerAdapter(data.dataList)
        // banner item clicks are not handled
        adapter.setOnBannerListener { _, _ ->
        }
        banner.setAdapter(adapter).setIndicator(CircleIndicator(banner.context))
    }
}
