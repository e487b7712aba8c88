/*
 * Shows locally configured apps as a fixed four-column grid inside a parent list. Layout manager,
 * spacing and tap handling are set once when the holder is built. Each bind then either hides the
 * section or swaps in a new DefaultAppListAdapter. Taps read the item through the RecyclerView's
 * current adapter, so they act on the most recently bound data.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter.vh

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.framework.ToastAble
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonOnItemTouchListener
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonRecycleClickListener
import com.selbedex.wenzhou.publicmanager.common.adapter.DefaultAppListAdapter
import com.selbedex.wenzhou.publicmanager.common.databinding.CommVhDefaultAppListBinding
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.common.router.WebRouter
import com.selbedex.wenzhou.publicmanager.common.ui.decoration.DefaultAppGridItemDecoration

/**
 * 通用类型的本地默认配置应用
 */
class DefaultAppListVH(mBinding: CommVhDefaultAppListBinding) :
    AbstractMainViewHolder<PlatformInfo<AppServiceInfo>, CommVhDefaultAppListBinding>(
        mBinding
    ) {

    /**
     * This setup runs once per holder rather than in onBind, because addItemDecoration and
     * addOnItemTouchListener append; repeating them per bind would stack duplicate spacing and
     * click handlers.
     */
    init {
        //固定4列列表
        val gridLayoutManager = GridLayoutManager(mBinding.rvApp.context, 4)
        mBinding.rvApp.let {
            it.layoutManager = gridLayoutManager
            it.addItemDecoration(
                DefaultAppGridItemDecoration(
                    DisplayUtils.dp2px(
                        it.context,
                        15f
                    ),
                    4
                )
            )
            it.addOnItemTouchListener(
                CommonOnItemTouchListener(
                    it.context,
                    it,
                    object : CommonRecycleClickListener {
                        //地址为空也需要提示功能敬请期待
                        override fun onItemClick(position: Int, item: View, recyclerView: RecyclerView?) {
                            ((recyclerView?.adapter) as? DefaultAppListAdapter)?.getItemEntityInfo(
                                position
                            )?.let {
                                // A blank appUrl (empty or whitespace-only) shows a coming-soon
                                // toast instead of opening a page; the toast appears only if the
                                // hosting context implements ToastAble.
                                if (it.appUrl.isBlank()) {
                                    (recyclerView.context as? ToastAble)
                                        ?.showToastMessage("功能陆续开放中,敬请期待")
                                    return
                                }
                                WebRouter.jump2CommonWeb(recyclerView.context, it.appUrl)
                            }
                        }

                    }
                )
            )
        }
    }

    override fun onBind(data: PlatformInfo<AppServiceInfo>, position: Int, extra: Any?) {
        // A null or empty dataList hides the whole section.
        if (data.dataList.isNullOrEmpty()) {
            hideRootView()
        } else {
            showRootView()
            // A fresh adapter per bind replaces the previous one.
            mBinding.rvApp.adapter = DefaultAppListAdapter(data.dataList)
        }
    }

}
