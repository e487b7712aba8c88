/*
 * Draws a four-tab bottom navigation bar and reports taps on it. Each of ll1 to ll4 sends its
 * click to onClick. onClick records the tab index in currentPosition and calls the matching
 * MainNavigationClickListener method. It then repaints every tab icon and label so only the tapped
 * one uses the selected drawable and color. The bar's look changes only through these taps.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.MainCustiomviewNavigationBinding

class MainNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    View.OnClickListener {
    private val mBinding: MainCustiomviewNavigationBinding
    private val selectedColor: Int
    private val unselectedColor: Int
    /**
     * Index of the last tapped tab: 0 home, 1 service, 2 msg, 3 mine. Assigning it directly
     * repaints nothing.
     */
    var currentPosition = 0
    /**
     * Optional; while null, taps still repaint the tabs but notify no one.
     */
    var mainNavigationClickListener: MainNavigationClickListener? = null
    init {
        // Inflated with this view as parent, so the tab layout becomes this LinearLayout's
        // children.
        mBinding = MainCustiomviewNavigationBinding.inflate(LayoutInflater.from(context), this)
        // The tapped tab's label color comes from a resource, while the other labels get the
        // opaque black parsed just below.
        selectedColor = ContextCompat.getColor(context, R.color.res_color_ff0067D0)
        unselectedColor = Color.parseColor("#ff000000")
        mBinding.ll1.setOnClickListener(this)
        mBinding.ll2.setOnClickListener(this)
        mBinding.ll3.setOnClickListener(this)
        mBinding.ll4.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids other than ll1 to ll4 match no branch and change nothing.
        if (v == null) return
        when (v.id) {
            R.id.ll1 -> {
                currentPosition = 0
                // The listener runs before the repaint, and a tap on the already selected tab
                // notifies it again.
                mainNavigationClickListener?.home()
                mBinding.ivHome.setImageResource(R.drawable.main_nav_home_selected)
                mBinding.tvHomeName.setTextColor(selectedColor)
                //重置其他的icon
                mBinding.ivService.setImageResource(R.drawable.main_nav_service_unselected)
                mBinding.tvServiceName.setTextColor(unselectedColor)
                mBinding.ivMsg.setImageResource(R.drawable.main_nav_msg_unselected)
                mBinding.tvMsgName.setTextColor(unselectedColor)
                mBinding.ivMine.setImageResource(R.drawable.main_nav_mine_unselected)
                mBinding.tvMineName.setTextColor(unselectedColor)
            }
            // Same pattern as ll1: set the index, notify, then paint service as selected and the
            // rest as unselected. The four branches differ only in which tab gets the selected
            // drawable and color.
            R.id.ll2 -> {
                currentPosition = 1
                mainNavigationClickListener?.service()
                //重置其他的icon
                mBinding.ivHome.setImageResource(R.drawable.main_nav_home_unselected)
                mBinding.tvHomeName.setTextColor(unselectedColor)
                mBinding.ivService.setImageResource(R.drawable.main_nav_service_selected)
                mBinding.tvServiceName.setTextColor(selectedColor)
                mBinding.ivMsg.setImageResource(R.drawable.main_nav_msg_unselected)
                mBinding.tvMsgName.setTextColor(unselectedColor)
                mBinding.ivMine.setImageResource(R.drawable.main_nav_mine_unselected)
                mBinding.tvMineName.setTextColor(unselectedColor)
            }
            R.id.ll3 -> {
                currentPosition = 2
                mainNavigationClickListener?.msg()
                //重置其他的icon
                mBinding.ivHome.setImageResource(R.drawable.main_nav_home_unselected)
                mBinding.tvHomeName.setTextColor(unselectedColor)
                mBinding.ivService.setImageResource(R.drawable.main_nav_service_unselected)
                mBinding.tvServiceName.setTextColor(unselectedColor)
                mBinding.ivMsg.setImageResource(R.drawable.main_nav_msg_selected)
                mBinding.tvMsgName.setTextColor(selectedColor)
                mBinding.ivMine.setImageResource(R.drawable.main_nav_mine_unselected)
                mBinding.tvMineName.setTextColor(unselectedColor)
            }
            R.id.ll4 -> {
                currentPosition = 3
                mainNavigationClickListener?.mine()
                //重置其他的icon
                mBinding.ivHome.setImageResource(R.drawable.main_nav_home_unselected)
                mBinding.tvHomeName.setTextColor(unselectedColor)
                mBinding.ivService.setImageResource(R.drawable.main_nav_service_unselected)
                mBinding.tvServiceName.setTextColor(unselectedColor)
                mBinding.ivMsg.setImageResource(R.drawable.main_nav_msg_unselected)
                mBinding.tvMsgName.setTextColor(unselectedColor)
                mBinding.ivMine.setImageResource(R.drawable.main_nav_mine_selected)
                mBinding.tvMineName.setTextColor(selectedColor)
            }
        }
    }
}
