/*
 * Gives ViewPager2 one OtherChildWidgetFragment per CategoryWidget, in list order, with each
 * category's title passed as that fragment's argument.
 */
package com.priberio.snapkit.ui.fragment.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priberio.snapkit.data.widget.CategoryWidget

class ViewStateAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val listData: List<CategoryWidget>
) :
    FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun createFragment(position: Int): Fragment {
        return addFragment(position)
    }

    /**
     * Builds a new fragment on each call; position stays below getItemCount, so listData[position]
     * is in range.
     */
    private fun addFragment(position: Int): Fragment {
        return OtherChildWidgetFragment.newInstance(
            listData[position].title
        )
    }
}
