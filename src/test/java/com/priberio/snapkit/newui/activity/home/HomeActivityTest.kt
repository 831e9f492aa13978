/*
 * Builds the home screen under Robolectric and checks that its first page holds a theme fragment.
 * It then taps the community tab on the bottom bar and expects the view pager to move to page
 * index 2.
 */
package com.priberio.snapkit.newui.activity.home

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.priberio.snapkit.ui.fragment.theme.ThemeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun bottomBarSwitchesThePages() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Draining the main looper lets the fragment transactions queued during setup commit
        // before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ThemeFragment })

        activity.findViewById<View>(com.norribex.mytheme_v2.R.id.tabCommunity).performClick()
        // Two seconds of looper time lets posted page-change work finish before currentItem is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, activity.findViewById<ViewPager2>(com.norribex.mytheme_v2.R.id.viewPager).currentItem)
    }
}
