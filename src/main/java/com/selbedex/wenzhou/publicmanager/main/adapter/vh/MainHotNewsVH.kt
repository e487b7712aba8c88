/*
 * Shows the main screen's hot-news block: a vertical nested list of news rows plus an rvMore view
 * that opens PageNewsActivity. The nested list's layout manager, 10 dp spacing and tap handling
 * are set up once in init. onBind either hides the block or installs a fresh MainNewsAdapter, so
 * the holder can be reused across binds.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonOnItemTouchListener
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonRecycleClickListener
import com.selbedex.wenzhou.publicmanager.common.adapter.vh.AbstractMainViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNewsDetailsActivity
import com.selbedex.wenzhou.publicmanager.common.ui.decoration.DefaultAppLinearItemDecoration
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhHotNewsBinding
import com.selbedex.wenzhou.publicmanager.main.ui.activity.PageNewsActivity

class MainHotNewsVH(mBinding: MainVhHotNewsBinding) :
    AbstractMainViewHolder<PlatformInfo<NewsInfo>, MainVhHotNewsBinding>(mBinding) {
    init {
        mBinding.rvNews.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            val px = DisplayUtils.dp2px(this.context, 10f)
            addItemDecoration(DefaultAppLinearItemDecoration(px))
            addOnItemTouchListener(CommonOnItemTouchListener(this.context, this, object : CommonRecycleClickListener {
                override fun onItemClick(position: Int, item: View, recyclerView: RecyclerView?) {
                    // The adapter is read at tap time, so taps resolve against whichever adapter
                    // the latest onBind installed.
                    val adapter = recyclerView?.adapter
                    if (adapter is MainNewsAdapter) {
                        val itemEntityInfo = adapter.getItemEntityInfo(position)
                        // If no item is found for the tapped position, nothing opens.
                        itemEntityInfo?.let {
                            CommNewsDetailsActivity.jump(itemView.context, it)
                        }
                    }
                }
            }))
        }
        mBinding.rvMore.setOnClickListener {
            PageNewsActivity.jump(itemView.context)
        }
    }

    override fun onBind(data: PlatformInfo<NewsInfo>, position: Int, extra: Any?) {
        // A null or empty list hides the whole block rather than showing an empty list.
        if (data.dataList.isNullOrEmpty()) {
            hideRootView()
        } else {
            // The root view is shown again on every non-empty bind, because a reused holder may
            // have been hidden by an earlier empty bind.
            showRootView()
            mBinding.rvNews.apply {
                // Each bind builds a new adapter over the incoming list instead of updating the
                // old one.
                adapter = MainNewsAdapter(data.dataList)
            }
        }
    }
}
