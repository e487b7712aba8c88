/*
 * Shows home data as a pull-to-refresh list. initView sets the refresh layout to refresh only and
 * gives the list a HomeAdapter; requestData asks the view model for the first load, and each pull
 * asks it to refresh. Both routes end in pageLD, whose observer closes any running refresh,
 * switches the empty layout to content and passes a non-empty list to the adapter. The status bar
 * gets light font on setup and again on each resume.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonAdapter
import com.selbedex.android.core.ui.fragment.ViewModelAndViewBindingFragment
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.adapter.HomeAdapter
import com.selbedex.wenzhou.publicmanager.main.databinding.FragmentHomeBinding
import com.selbedex.wenzhou.publicmanager.main.viewmodel.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState

class HomeFragment : ViewModelAndViewBindingFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun initStatusBar() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.smartRefreshLayout.run {
            setEnableLoadMore(false)
            // The content cannot be touched while a refresh runs, so the list is not scrolled or
            // tapped while it is being updated.
            setDisableContentWhenRefresh(true)
            setOnRefreshListener {
                mViewModel.refreshHomeData()
            }
        }

        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(context)
            adapter = HomeAdapter()
        }
    }

    override fun initBiz() {
        super.initBiz()
        // 首页数据
        mViewModel.pageLD.observe(this) { list ->
            finishRefresh()
            showContent()
            /** 更新首页数据 */
            (mBinding.rvContent.adapter as? HomeAdapter)?.let {
                // An empty list is skipped, so the items already in the adapter stay visible while
                // the layout still switches to content.
                if (list.isNotEmpty()) it.refresh(list)
            }
        }
    }

    private fun finishRefresh() {
        // Data from requestData arrives without a pull, so the layout is only told to finish when
        // it really is in the Refreshing state.
        if (mBinding.smartRefreshLayout.state == RefreshState.Refreshing) {
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun showContent() {
        mBinding.emptyLayout.showContent()
    }

    private fun showNoPermission() {
        mBinding.emptyLayout.run {
            customErrorHint(R.string.core_no_platform_permission)
            customErrorImgView(R.drawable.res_svg_no_platform_permission)
            showErrorView()
        }
    }

    private fun showCommonError() {
        mBinding.emptyLayout.run {
            customErrorHint(R.string.core_system_busy_please_try_again_later)
            customErrorImgView(R.drawable.res_svg_common_error)
            showErrorView()
        }
    }

    override fun requestData() {
        super.requestData()
        mViewModel.requestHomeData()
    }

    override fun onResumeInitStatusBar() {
        initStatusBar()
    }
}
