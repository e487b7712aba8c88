/*
 * Shows the home screen as a list of mixed modules, choosing a layout and a holder for each item
 * from its moduleCode. getItemViewType maps the code to an int. generateViewBinding inflates the
 * binding for that int, and generateViewHolder wraps that binding in the matching holder, so the
 * three mappings must stay in step. Any code not listed falls back to the undefined layout and
 * holder.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonAdapter
import com.selbedex.wenzhou.publicmanager.common.adapter.CommonViewHolder
import com.selbedex.wenzhou.publicmanager.common.adapter.vh.AppUndefineVH
import com.selbedex.wenzhou.publicmanager.common.adapter.vh.DefaultAppListVH
import com.selbedex.wenzhou.publicmanager.common.databinding.CommVhDefaultAppListBinding
import com.selbedex.wenzhou.publicmanager.common.databinding.CommVhUndefineBinding
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.main.adapter.vh.MainBannerVH
import com.selbedex.wenzhou.publicmanager.main.adapter.vh.MainHotMsgVH
import com.selbedex.wenzhou.publicmanager.main.adapter.vh.MainHotNewsVH
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhBannerBinding
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhHotMsgBinding
import com.selbedex.wenzhou.publicmanager.main.databinding.MainVhHotNewsBinding

class HomeAdapter : CommonAdapter<PlatformInfo<*>, ViewBinding, CommonViewHolder<PlatformInfo<*>, ViewBinding>>(
    ArrayList()
) {

    /**
     * These type ids only need to be distinct. Each id is used the same way in all three when
     * blocks.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_HOT_MESSAGE = 1
        private const val VIEW_TYPE_DEFAULT_APP_LIST = 2
        private const val VIEW_TYPE_BANNER = 3
        private const val VIEW_TYPE_HOT_NEWS = 4
    }

    /**
     * For example, moduleCode "notice" gives 1, which later inflates MainVhHotMsgBinding and
     * builds MainHotMsgVH. Any code not listed gives 0, which uses the undefined views. An index
     * outside list throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].moduleCode) {
            "hot_news" -> VIEW_TYPE_HOT_NEWS
            "banner" -> VIEW_TYPE_BANNER
            "notice" -> VIEW_TYPE_HOT_MESSAGE
            "app" -> VIEW_TYPE_DEFAULT_APP_LIST
            else -> VIEW_TYPE_NORMAL
        }
    }

    override fun generateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            VIEW_TYPE_HOT_NEWS -> MainVhHotNewsBinding.inflate(inflater, parent, false)
            VIEW_TYPE_BANNER -> MainVhBannerBinding.inflate(inflater, parent, false)
            VIEW_TYPE_HOT_MESSAGE -> MainVhHotMsgBinding.inflate(inflater, parent, false)
            VIEW_TYPE_DEFAULT_APP_LIST -> CommVhDefaultAppListBinding.inflate(
                inflater,
                parent,
                false
            )
            else -> CommVhUndefineBinding.inflate(inflater, parent, false)
        }
    }

    override fun generateViewHolder(
        binding: ViewBinding,
        viewType: Int
    ): CommonViewHolder<PlatformInfo<*>, ViewBinding> {
        // Each inner cast assumes the binding came from generateViewBinding with the same
        // viewType. If it did not, the cast fails with ClassCastException. The outer cast is
        // unchecked because generic types are erased at runtime, so it only lets each specific
        // holder be returned as the adapter's common holder type.
        return when (viewType) {
            VIEW_TYPE_HOT_NEWS -> MainHotNewsVH(binding as MainVhHotNewsBinding)
            VIEW_TYPE_BANNER -> MainBannerVH(binding as MainVhBannerBinding)
            VIEW_TYPE_HOT_MESSAGE -> MainHotMsgVH(binding as MainVhHotMsgBinding)
            VIEW_TYPE_DEFAULT_APP_LIST -> DefaultAppListVH(binding as CommVhDefaultAppListBinding)
            else -> AppUndefineVH(binding as CommVhUndefineBinding)
        } as CommonViewHolder<PlatformInfo<*>, ViewBinding>
    }
}
