/*
 * Holder for an app-service row that puts the item's name in the text view and sets the icon from
 * its appIcon resource id; position and extra are ignored.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import com.selbedex.wenzhou.publicmanager.common.databinding.CommItemAppServiceBinding
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo

class DefaultUtilViewHolder(mBinding: CommItemAppServiceBinding) :
    CommonViewHolder<AppServiceInfo, CommItemAppServiceBinding>(mBinding) {
    override fun onBind(data: AppServiceInfo, position: Int, extra: Any?) {
        mBinding.tvAppName.text = data.appName
        mBinding.ivAppIcon.setImageResource(data.appIcon)
    }
}
