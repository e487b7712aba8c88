/*
 * Shows one news item as HTML in a WebView. jump puts the item under the "entity" key.
 * restoreOrInitParam reads it back from either saved state or intent extras. onSaveInstanceState
 * writes it under the same key, so a recreated activity finds it again. initView builds the HTML
 * from the item's fields and loads it; if the item is missing, the activity finishes with a toast
 * and initView skips loading.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.common.utils.RichTextUtils
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.databinding.CommActivityNewsDetailsBinding
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.common.router.startActivityWithTransition
import com.selbedex.wenzhou.publicmanager.common.viewmodel.NewsDetailsViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 新闻详情
 */
class CommNewsDetailsActivity :
    ViewModelAndViewBindingActivity<NewsDetailsViewModel, CommActivityNewsDetailsBinding>() {

    /**
     * This stays uninitialized when no entity is found, which is why initView checks isInitialized
     * before using it.
     */
    private lateinit var newsInfo: NewsInfo

    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
        super.restoreOrInitParam(savedInstanceStateOrIntentExtras)
        // A null bundle and a bundle without "entity" both fall through to finish.
        savedInstanceStateOrIntentExtras?.let {
            val entity = it.getParcelableExtraCompat("entity", NewsInfo::class.java)
            if (entity != null) {
                newsInfo = entity
                return
            }
        }
        finish()
        // finish does not return from this method, so the toast is still shown.
        showToast("新闻详情丢失")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same "entity" key that restoreOrInitParam reads, so the item can be read
        // back from saved state.
        outState.putParcelable("entity", newsInfo)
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

        // Loading is skipped when restoreOrInitParam found no entity.
        if (::newsInfo.isInitialized) parseNews(newsInfo)
    }

    private fun parseNews(entity: NewsInfo) {
        // Null fields become "", and the third argument is always passed empty. For example, a
        // null createUser gives "" in that slot.
        val html = RichTextUtils.transformHtml(
            entity.title ?: "", entity.createTime ?: "", "", entity.createUser ?: "",
            entity.details ?: ""
        )

        // With a null base URL, relative links and images in the HTML have no page address to
        // resolve against.
        mBinding.activityWebView.loadDataWithBaseURL(
            null, html, "text/html", "charset=UTF-8", null
        )
    }

    companion object {

        @JvmStatic
        fun jump(context: Context, newsInfo: NewsInfo) {
            val intent = Intent(context, CommNewsDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("entity", newsInfo)
            intent.putExtras(bundle)
            // The intent names this class explicitly, so startActivityWithTransition never drops
            // it for lack of a component.
            context.startActivityWithTransition(intent)
        }
    }
}
