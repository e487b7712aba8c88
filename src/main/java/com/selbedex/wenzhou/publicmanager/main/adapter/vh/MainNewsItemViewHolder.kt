package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import android.text.Html
import com.bumptech.glide.Glide
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.MainItemNewsBinding

class MainNewsItemViewHolder(mBinding: MainItemNewsBinding) :
    CommonViewHolder<NewsInfo, MainItemNewsBinding>(mBinding) {
    /**
     * Title and details are parsed as HTML in compact mode, so markup is rendered rather than
     * shown as raw text.
     */
    override fun onBind(data: NewsInfo, position: Int, extra: Any?) {
        mBinding.apply {
            tvHotNewsTitle.text = Html.fromHtml(data.title, Html.FROM_HTML_MODE_COMPACT)
            tvHotNewsPreView.text = Html.fromHtml(data.details, Html.FROM_HTML_MODE_COMPACT)
            // The row's earlier image and load are cleared first, so with a null coverUrls the view
            // shows no other item's cover; a blank URL is still passed to Glide, which falls back to
            // the placeholder.
            Glide.with(ivHotNews).clear(ivHotNews)
            data.coverUrls?.let {
                Glide.with(ivHotNews)
                    .load(it)
                    .placeholder(R.drawable.res_img_banner_place_holder)
                    .error(R.drawable.res_img_banner_place_holder)
                    .into(ivHotNews)
            }
        }
    }
}
