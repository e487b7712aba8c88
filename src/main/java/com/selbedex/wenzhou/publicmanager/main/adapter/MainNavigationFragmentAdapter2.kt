/*
 * Supplies the four pages of the main ViewPager2, creating a new fragment for a position whenever
 * FragmentStateAdapter requests one.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.AppServiceFragment
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.BlankFragment
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.HomeFragment
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.MineFragment

class MainNavigationFragmentAdapter2(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity){

    /**
     * This count limits positions to 0 to 3, so createFragment never receives a larger index.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Position 2 is the only position without its own branch, so it falls through to
        // BlankFragment.
        return when (position) {
            0 -> HomeFragment()
            1 -> AppServiceFragment()
            3 -> MineFragment()
            else -> BlankFragment.newInstance()
        }

    }
}
