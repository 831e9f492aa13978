/*
 * Checks BottomBar tab events. Tapping another tab reports it selected with the previous position
 * and then reports the old tab unselected. Tapping it again reports reselection, and
 * setUpBottomBar selects by position with the same two events.
 */
package com.priberio.mytools.customview.bottombar

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    @Test
    fun tappingTabsReportsSelectionWithThePreviousTabAndReselection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = BottomBar(activity)
        val events = mutableListOf<String>()
        bar.addItem(BottomItem(android.R.drawable.star_on, "Themes").apply { setUnSelectedDrawable(android.R.drawable.star_off) })
        bar.addItem(BottomItem(android.R.drawable.star_on, "Icons").apply { setUnSelectedDrawable(android.R.drawable.star_off) })
        bar.initialise()
        // The listener is set after initialise, so the starting selection of tab 0 produces no
        // event.
        bar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prevPosition: Int) {
                events += "selected $position from $prevPosition"
            }

            override fun onTabUnselected(position: Int) {
                events += "unselected $position"
            }

            override fun onTabReselected(position: Int) {
                events += "reselected $position"
            }
        })
        // Children are the tab views in the order they were added, so child 1 is the Icons tab.
        bar.getChildAt(1).performClick()
        bar.getChildAt(1).performClick()
        bar.setUpBottomBar(0)
        assertEquals(
            listOf("selected 1 from 0", "unselected 0", "reselected 1", "selected 0 from 1", "unselected 1"),
            events
        )
        // Only tab 0 ends up selected after setUpBottomBar(0).
        assertEquals(listOf(true, false), (0 until bar.childCount).map { bar.getChildAt(it).isSelected })
    }
}
