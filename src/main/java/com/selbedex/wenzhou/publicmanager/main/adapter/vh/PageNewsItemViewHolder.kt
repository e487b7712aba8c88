package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import android.text.Html
import com.bumptech.glide.Glide
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.MainItemNewsBinding

class PageNewsItemViewHolder(mBinding:MainItemNewsBinding):CommonViewHolder<NewsInfo, MainItemNewsBinding>(mBinding) {
    override fun onBind(data: NewsInfo, position: Int, extra: Any?) {
        mBinding.tvHotNewsTitle.text = Html.fromHtml(data.title,Html.FROM_HTML_MODE_COMPACT)
        mBinding.tvHotNewsPreView.text = Html.fromHtml(data.details,Html.FROM_HTML_MODE_COMPACT)
        // Only a non-null, non-blank cover URL triggers a Glide load; the row's earlier image and
        // load are cleared first, so a recycled row shows no other item's cover.
        Glide.with(mBinding.ivHotNews).clear(mBinding.ivHotNews)
        data.coverUrls?.let {
            if (it.isNotBlank()) {
                Glide.with(mBinding.ivHotNews)
                    .load(it)
                    .placeholder(R.drawable.res_img_banner_place_holder)
                    .error(R.drawable.res_img_banner_place_holder)
                    .into(mBinding.ivHotNews)
            }
        }
    }
}
