/*
 * Adapts a list of BannerInfo for the youth banner view. It inflates one MainItemBannerBinding for
 * each page holder and passes each bound item to that holder's initView.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selbedex.wenzhou.publicmanager.common.model.BannerInfo
import com.selbedex.wenzhou.publicmanager.main.databinding.MainItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class IndexBannerAdapter(list: List<BannerInfo>) : BannerAdapter<BannerInfo, IndexBannerAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindView(holder: ViewHolder, data: BannerInfo?, position: Int, size: Int) {
        // The non-null assertion throws NullPointerException if the banner library passes a null
        // item.
        holder.initView(data!!)
    }

    /**
     * Keeps the binding so that initView can reach the inflated views of the bound item.
     */
    class ViewHolder(private val mBinding: MainItemBannerBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun initView(entity: BannerInfo) {

        }
    }
}
