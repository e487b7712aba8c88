/*
 * Settings screen that shows the app version, opens the privacy and protocol screens, cancels the
 * account through the view model, and logs out. Row clicks go through easyClicksBySecondUnit with
 * 2. Cancellation results arrive on unregisterLD: true shows a toast and logs out, false only
 * shows a failure toast. The logout button's label depends on login state, but its click always
 * calls AppUtils.logout.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selbedex.android.core.common.util.VersionUtils
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.ext.easyClicksBySecondUnit
import com.selbedex.wenzhou.publicmanager.common.manager.AppUtils
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonProtocolActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivitySettingBinding
import com.selbedex.wenzhou.publicmanager.main.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar

class SettingActivity:ViewModelAndViewBindingActivity<SettingViewModel,ActivitySettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        // Version name as reported by VersionUtils for this context.
        mBinding.itemModuleVersion.tvCurrentVersion.text = VersionUtils.getCurrentAppVersionName(this)
        mBinding.flBack.setOnClickListener { finish() }
        mBinding.itemModulePrivate.root.easyClicksBySecondUnit(2) {
            CommonPrivateActivity.jump(this@SettingActivity)
        }
        mBinding.itemModuleProtocol.root.easyClicksBySecondUnit(2) {
            CommonProtocolActivity.jump(this@SettingActivity)
        }
        // The cache item row triggers account cancellation
        mBinding.itemModuleCache.root.easyClicksBySecondUnit(2) {
            mViewModel.unregister()
        }
        mBinding.logout.let {
            // The label is set once in initView and is not refreshed if login state changes while
            // the screen stays open.
            it.text = if (UserContext.userHasLogin()) "退出登录" else "去登录"
            it.setOnClickListener {
                AppUtils.logout(this)
            }
        }
        // Observed with the activity as lifecycle owner. A successful cancellation ends in the
        // same AppUtils.logout call as the button.
        mViewModel.unregisterLD.observe(this) {
            if(it) {
                showToast("注销成功")
                AppUtils.logout(this)
            }else {
                showToast("注销失败请稍后再试")
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; it reads no parameters.
         */
        fun jump(context: FragmentActivity) {
            context.startActivity(Intent(context,SettingActivity::class.java))
        }
    }
}
