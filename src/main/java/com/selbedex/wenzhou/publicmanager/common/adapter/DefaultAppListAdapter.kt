/*
 * Adapter that binds each AppServiceInfo into a CommItemAppServiceBinding row. It overrides both
 * creation hooks to call the generated inflate method and the holder constructor directly, so row
 * creation does not go through the base class's reflective inflate and constructor lookups.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selbedex.wenzhou.publicmanager.common.databinding.CommItemAppServiceBinding
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo

class DefaultAppListAdapter(list: MutableList<AppServiceInfo>) :
    CommonAdapter<AppServiceInfo, CommItemAppServiceBinding, DefaultUtilViewHolder>(list) {

    override fun generateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommItemAppServiceBinding {
        return CommItemAppServiceBinding.inflate(inflater, parent, false)
    }

    override fun generateViewHolder(
        binding: CommItemAppServiceBinding,
        viewType: Int
    ): DefaultUtilViewHolder {
        return DefaultUtilViewHolder(binding)
    }
}
