/*
 * Supplies the four pages of a ViewPager through FragmentStatePagerAdapter, creating a new
 * fragment whenever the pager asks for a page.
 */
package com.selbedex.wenzhou.publicmanager.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.BlankFragment
import com.selbedex.wenzhou.publicmanager.main.ui.fragment.HomeFragment

class MainNavigationFragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return 4
    }

    override fun getItem(position: Int): Fragment {
        // Only position 0 gets HomeFragment. Positions 1 to 3 each get a new BlankFragment.
        return if (position == 0) {
            HomeFragment()
        } else {
            BlankFragment.newInstance()
        }
    }
}
