/*
 * Holds ViewPager2 pages as three parallel lists of fragment, title and icon, which stay aligned
 * by index because addFragment appends to all three together. getTitle and getIcon read those
 * lists by position and throw for any position past the last added page.
 */
package com.priberio.snapkit.newui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerCategoryAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    private val listFragment = ArrayList<Fragment>()
    private val listTitle = ArrayList<String>()
    private val listIcon = ArrayList<Int>()

    fun addFragment(fragment: Fragment, title: String, icon: Int) {
        listFragment.add(fragment)
        listTitle.add(title)
        listIcon.add(icon)
    }

    fun getTitle(position: Int): String {
        return listTitle[position]
    }

    fun getIcon(position: Int): Int {
        return listIcon[position]
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    /**
     * Hands back the same Fragment instance that was added, not a new one on each call.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }
}
