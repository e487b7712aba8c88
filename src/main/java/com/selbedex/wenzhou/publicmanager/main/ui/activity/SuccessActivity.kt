/*
 * Shows a result page for a finished operation, built from an OperationSuccessBO read from the
 * Bundle under the "data" key and written back under the same key on save. The title bar's left
 * button and the confirm button follow one rule. When bizScene is "1", they route to login and
 * remove the other activities. Otherwise they just finish this screen.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.os.Bundle
import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.ui.activity.ViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.factory.OperationSuccessFactory
import com.selbedex.wenzhou.publicmanager.common.model.OperationSuccessBO
import com.selbedex.wenzhou.publicmanager.common.router.CommonRouter
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivitySuccessBinding
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/activity/SuccessActivity")
class SuccessActivity :
    ViewBindingActivity<ActivitySuccessBinding>() {
    /**
     * Assigned in restoreOrInitParam, and read by initView and both handlers, so those depend on
     * that call having run first.
     */
    private lateinit var operationSuccessBO: OperationSuccessBO

    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
        super.restoreOrInitParam(savedInstanceStateOrIntentExtras)
        // A null bundle or a missing "data" entry falls back to
        // OperationSuccessFactory.obtainSystemError(), so the field is always assigned here.
        operationSuccessBO =
            savedInstanceStateOrIntentExtras?.getParcelableExtraCompat(
                "data",
                OperationSuccessBO::class.java
            ) ?: OperationSuccessFactory.obtainSystemError()
    }

    override fun saveInstanceState(outState: Bundle) {
        // Uses the same "data" key that restoreOrInitParam reads, so a recreated activity shows
        // the same result.
        outState.putParcelable("data", operationSuccessBO)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
        mBinding.titleBar.hideRightView()
        // The middle title is cleared, so the page text comes only from successHintTv and
        // successSmallHintTv.
        mBinding.titleBar.changeMiddleContent("")
        mBinding.titleBar.setLeftClicker { handleBackBiz() }
        mBinding.successHintTv.text = operationSuccessBO.title
        // A null desc is shown as empty text.
        mBinding.successSmallHintTv.text = operationSuccessBO.desc ?: ""
        mBinding.successSureBt.setOnClickListener { handleSureBiz() }

    }

    private fun handleBackBiz() {
        if (operationSuccessBO.bizScene == "1") {
            CommonRouter.jump2LoginAndRemoveOtherActivity(this)
        } else {
            finish()
        }
    }

    /**
     * Same branching as handleBackBiz, so both buttons leave the page the same way.
     */
    private fun handleSureBiz() {
        if (operationSuccessBO.bizScene == "1") {
            CommonRouter.jump2LoginAndRemoveOtherActivity(this)
        } else {
            finish()
        }
    }
}
