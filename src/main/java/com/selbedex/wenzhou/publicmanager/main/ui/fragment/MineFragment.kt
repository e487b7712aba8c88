/*
 * Shows the user's name and phone number, and opens SettingActivity from the settings row.
 * initView fills the fields at once from the copy UserContext holds, then every onResume asks the
 * view model for fresh info. Each userInfoLD value is saved back to UserContext before it is
 * shown. The first status bar setup pads the statusBar view, while resume applies light font.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.fragment

import android.os.Bundle
import com.selbedex.android.core.ui.fragment.ext.checkActivityStateAndRun
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo
import com.selbedex.wenzhou.publicmanager.common.ui.fragment.CommViewModelAndViewBindingFragment
import com.selbedex.wenzhou.publicmanager.main.databinding.FragmentMineBinding
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SettingActivity
import com.selbedex.wenzhou.publicmanager.main.viewmodel.MineViewModel
import com.gyf.immersionbar.ImmersionBar

class MineFragment : CommViewModelAndViewBindingFragment<FragmentMineBinding, MineViewModel>() {

    override fun initStatusBar() {
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.statusBar)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.llSetting.setOnClickListener {
            checkActivityStateAndRun {
                SettingActivity.jump(it)
            }
        }

        UserContext.getUserInfo()?.let {
            showUserInfo(it)
        }
    }

    override fun initBiz() {
        super.initBiz()

        // 用户信息
        mViewModel.userInfoLD.observe(this) {
            // Saving first keeps the UserContext copy current, so the next initView starts from
            // the latest value.
            UserContext.saveUserInfoToLocal(it)
            showUserInfo(it)
        }
    }

    override fun onResumeInitStatusBar() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
    }

    private fun showUserInfo(userInfo: UserInfo?) {
        // A null value leaves whatever name and phone number are already shown.
        userInfo ?: return
        mBinding.tvUsername.text = userInfo.username
        mBinding.tvUserAccount.text = userInfo.phoneNum
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    private fun updateUserInfo() {
        mViewModel.getUserInfo()
    }
}
