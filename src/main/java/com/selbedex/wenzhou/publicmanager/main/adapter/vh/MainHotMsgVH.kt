/*
 * Shows the title of the latest notice in a home row and opens the notice's detail screen when the
 * row is tapped.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import com.selbedex.wenzhou.publicmanager.common.adapter.vh.AbstractMainViewHolder
import com.selbedex.wenzhou.publicmanager.common.ext.easyClicksBySecondUnit
import com.selbedex.wenzhou.publicmanager.common.model.NoticeInfo
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommNoticeDetailsActivity
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhHotMsgBinding

class MainHotMsgVH(mBinding: MainVhHotMsgBinding) :
    AbstractMainViewHolder<PlatformInfo<*>, MainVhHotMsgBinding>(mBinding) {

    /**
     * Written on every bind and read by the click handler, so a tap acts on the most recently
     * bound notice.
     */
    private var noticeInfo: NoticeInfo? = null

    init {
        // The listener is installed once per holder, not once per bind, which is why it reads
        // noticeInfo instead of capturing the bound data.
        mBinding.root.easyClicksBySecondUnit(2) {
            noticeInfo?.let { noticeInfo ->
                it.context?.let {
                    CommNoticeDetailsActivity.jump(it, noticeInfo)
                }
            }
        }
    }

    override fun onBind(data: PlatformInfo<*>, position: Int, extra: Any?) {
        (data.data as? NoticeInfo)?.let {
            this.noticeInfo = it
            mBinding.tvMsg.text = it.title
        } ?: kotlin.run {
            // Cleared so that a recycled holder whose new data is not a NoticeInfo never opens the
            // previous item's notice.
            noticeInfo = null
            mBinding.tvMsg.text = "暂无最新公告"
        }
    }
}
