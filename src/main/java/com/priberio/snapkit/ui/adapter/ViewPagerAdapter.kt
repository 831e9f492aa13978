/*
 * Keeps fragments and their titles in two parallel lists filled by addFragment, so index i of each
 * belongs to page i; pages must be added before the pager asks for them, and getTitle throws for
 * an index with no page.
 */
package com.priberio.snapkit.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fm: FragmentManager, lifecycle: Lifecycle) : super(fm, lifecycle)

    private val listFragment = ArrayList<Fragment>()
    private val listTitle = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        listFragment.add(fragment)
        listTitle.add(title)
    }

    fun getTitle(position: Int): String {
        return listTitle[position]
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new fragment.
        return listFragment[position]
    }
}
