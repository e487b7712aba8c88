/*
 * Shows the paged news list. initBiz first asks the view model for the cached list, then for a
 * fresh first page. Every page the view model publishes through pageMsgLiveData goes through one
 * observer, which either replaces the adapter's rows or appends to them. Pull-to-refresh and
 * load-more only trigger the view model; the observer ends both spinners and switches between the
 * list and the error view. Tapping a row opens that item's details.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonOnItemTouchListener
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonRecycleClickListener
import com.selbedex.wenzhou.publicmanager.common.router.startActivityWithTransition
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNewsDetailsActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.adapter.vh.PageNewsAdapter
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivityPageNewsBinding
import com.selbedex.wenzhou.publicmanager.main.viewmodel.NewsPagingViewModel

/**
 * All news, a page at a time: the cached first page, then the network; pull down to refresh,
 * up for the next page; a row opens its details.
 */
class PageNewsActivity : ViewModelAndViewBindingActivity<NewsPagingViewModel, ActivityPageNewsBinding>() {

    /**
     * The adapter starts empty and the observer fills it, so itemCount helps decide between
     * replacing and appending.
     */
    private val adapter = PageNewsAdapter(mutableListOf())

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Sets a white status bar with dark icons and lays the content out below it.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        mBinding.flBack.setOnClickListener { finish() }
        mBinding.rv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // The shared touch listener maps taps to adapter positions; only clicks are handled
            // here.
            it.addOnItemTouchListener(CommonOnItemTouchListener(this, it, object : CommonRecycleClickListener {
                override fun onItemClick(position: Int, item: View, recyclerView: RecyclerView?) {
                    // When no item comes back for the position, nothing opens.
                    adapter.getItemEntityInfo(position)?.let { news ->
                        CommNewsDetailsActivity.jump(this@PageNewsActivity, news)
                    }
                }
            }))
        }
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadMore() }
        mViewModel.pageMsgLiveData.observe(this) {
            // A page with null data counts as an empty page.
            val rows = it.data ?: emptyList()
            // Rows are replaced when they come from the cache, when the user pulled to refresh, or
            // when the list is still empty; otherwise the page is appended. For example, 10 cached
            // rows replace an empty list, and a later load-more page of 10 is appended, giving 20.
            if (it.isCache || mBinding.refreshLayout.isRefreshing || adapter.itemCount == 0) {
                adapter.refresh(rows)
            } else {
                adapter.loadMore(rows)
            }
            // Both spinners end on every result, because the observer cannot tell which request
            // the result answers.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // If the list is empty after the update, the error view shows, whatever the reason.
            if (adapter.itemCount == 0) mBinding.emptyLayout.showErrorView() else mBinding.emptyLayout.showContent()
        }
    }

    override fun initBiz() {
        super.initBiz()
        // The cache is requested before the network, so saved rows can appear while the refresh
        // runs.
        mViewModel.loadMsgListCache()
        mViewModel.refresh()
    }

    companion object {
        @JvmStatic
        fun jump(context: Context) {
            // Starts the screen through the shared transition helper.
            context.startActivityWithTransition(Intent(context, PageNewsActivity::class.java))
        }
    }
}
