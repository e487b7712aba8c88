/*
 * Shows a pull-to-refresh grid of app entries that open web pages when tapped. A refresh calls
 * requestData, which asks AppServiceViewModel to load. Each emission of appServiceListLD, observed
 * in initBiz, stops the spinner, shows the content view and hands the list to the adapter. A tap
 * is resolved to the adapter item at that position, and an entry without a URL only shows a toast.
 * The status bar is set up in initStatusBar, and again with dark font on resume.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.framework.ToastAble
import com.selbedex.android.core.ui.fragment.ViewModelAndViewBindingFragment
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonAdapter
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonOnItemTouchListener
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonRecycleClickListener
import com.selbedex.wenzhou.publicmanager.common.adapter.DefaultAppListAdapter
import com.selbedex.wenzhou.publicmanager.common.router.WebRouter
import com.selbedex.wenzhou.publicmanager.common.ui.decoration.DefaultAppGridItemDecoration
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.FragmentAppServiceBinding
import com.selbedex.wenzhou.publicmanager.main.viewmodel.AppServiceViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState

class AppServiceFragment :
    ViewModelAndViewBindingFragment<FragmentAppServiceBinding, AppServiceViewModel>() {
    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.statusBar)
        immersionBar.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Starts a refresh when the view opens. Load more is off, so pulling down is the only
        // gesture that reloads.
        mBinding.smartRefreshLayout.autoRefresh()
        // Blocks touches on the grid while a refresh is running.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true)
        mBinding.smartRefreshLayout.setOnRefreshListener { requestData() }
        mBinding.rvContent.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                DefaultAppGridItemDecoration(DisplayUtils.dp2px(context, 15F), 4)
            )
            // Starts empty, and items arrive only through refresh in the initBiz observer.
            adapter = DefaultAppListAdapter(mutableListOf())
            addOnItemTouchListener(
                CommonOnItemTouchListener(
                    context,
                    this,
                    object : CommonRecycleClickListener {
                        override fun onItemClick(
                            position: Int,
                            item: View,
                            recyclerView: RecyclerView?
                        ) {
                            // Returns quietly if the adapter is not a DefaultAppListAdapter or the
                            // position has no item.
                            val defaultAppListAdapter =
                                recyclerView?.adapter as? DefaultAppListAdapter ?: return
                            val appInfo = defaultAppListAdapter.getItemEntityInfo(position)
                            appInfo ?: return
                            // isBlank treats empty and whitespace-only URLs alike. The toast
                            // appears only when the hosting context implements ToastAble.
                            if (appInfo.appUrl.isBlank()) {
                                (recyclerView.context as? ToastAble)?.showToastMessage("功能陆续开放中,敬请期待")
                                return
                            }
                            WebRouter.jump2CommonWeb(recyclerView.context, appInfo.appUrl)
                        }
                    })
            )
        }
    }

    override fun initBiz() {
        super.initBiz()
        // Tied to the fragment's lifecycle. Every emission ends the refresh and switches to
        // content before the list reaches the adapter.
        mViewModel.appServiceListLD.observe(this) {
            finishRefresh()
            showContent()
            (mBinding.rvContent.adapter as? DefaultAppListAdapter)?.refresh(it)
        }
    }

    private fun finishRefresh() {
        // finishRefresh is called only while refreshing, so an emission outside a pull leaves the
        // layout state alone.
        if (mBinding.smartRefreshLayout.state == RefreshState.Refreshing) {
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun showContent() {
        mBinding.emptyLayout.showContent()
    }

    /**
     * Switches the empty layout to its error view with the no-permission hint and image.
     * showCommonError does the same with the system-busy pair.
     */
    private fun showNoPermission() {
        mBinding.emptyLayout.apply {
            customErrorHint(R.string.core_no_platform_permission)
            customErrorImgView(R.drawable.res_svg_no_platform_permission)
            showErrorView()
        }
    }

    private fun showCommonError() {
        mBinding.emptyLayout.apply {
            customErrorHint(R.string.core_system_busy_please_try_again_later)
            customErrorImgView(R.drawable.res_svg_common_error)
            showErrorView()
        }
    }

    override fun requestData() {
        super.requestData()
        // The grid changes only when appServiceListLD emits, not from this call directly.
        mViewModel.requestHomeData()
    }

    override fun onResumeInitStatusBar() {
        // Unlike initStatusBar, it also sets a dark status bar font each time the fragment
        // resumes.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(mBinding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }
}
