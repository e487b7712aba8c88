/*
 * Shows one notice as HTML in a WebView. jump puts the notice under "entity". restoreOrInitParam
 * reads it from saved state or intent extras, and onSaveInstanceState writes it back under that
 * key for recreation. initView then builds the HTML and loads it. A missing notice makes the
 * activity finish with a toast, and loading is then skipped.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.common.utils.RichTextUtils
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.databinding.CommActivityNoticeDetailsBinding
import com.selbedex.wenzhou.publicmanager.common.model.NoticeInfo
import com.selbedex.wenzhou.publicmanager.common.router.startActivityWithTransition
import com.selbedex.wenzhou.publicmanager.common.viewmodel.NewsDetailsViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 通知详情
 */
class CommNoticeDetailsActivity :
    ViewModelAndViewBindingActivity<NewsDetailsViewModel, CommActivityNoticeDetailsBinding>() {

    /**
     * This is left uninitialized when no notice is found, and initView checks for that before
     * using it.
     */
    private lateinit var noticeInfo: NoticeInfo

    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
        super.restoreOrInitParam(savedInstanceStateOrIntentExtras)
        // A null bundle and a missing key both fall through to finish.
        savedInstanceStateOrIntentExtras?.let {
            val entity = it.getParcelableExtraCompat("entity", NoticeInfo::class.java)
            if (entity != null) {
                noticeInfo = entity
                return
            }
        }
        finish()
        // finish does not return from this method, so the toast is still shown.
        showToast("通知详情丢失")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same "entity" key, so restoreOrInitParam can read the notice back after
        // the activity is recreated.
        outState.putParcelable("entity", noticeInfo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        mBinding.flBack.setOnClickListener {
            finish()
        }

        // Loading is skipped when restoreOrInitParam found no notice.
        if (::noticeInfo.isInitialized) parseNews(noticeInfo)
    }

    private fun parseNews(entity: NoticeInfo) {
        // Only the title and content are used; the second, third and fourth arguments are always
        // empty. A null title or content becomes "".
        val html = RichTextUtils.transformHtml(
            entity.title ?: "", "", "", "", entity.content ?: ""
        )

        // A null base URL leaves relative links in the content with no page address to resolve
        // against.
        mBinding.activityWebView.loadDataWithBaseURL(
            null, html, "text/html", "charset=UTF-8", null
        )
    }

    companion object {

        /**
         * 跳转到通知详情
         */
        @JvmStatic
        fun jump(context: Context, noticeInfo: NoticeInfo) {
            val intent = Intent(context, CommNoticeDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("entity", noticeInfo)
            intent.putExtras(bundle)
            // The explicit component means startActivityWithTransition always starts this
            // activity.
            context.startActivityWithTransition(intent)
        }
    }
}
