/*
 * Covers the icons tab. Picking an icon pack leads to IconInstallActivity, where the first paired
 * icon is installed and the notes package ends up among the pinned shortcuts. A pack's
 * related-themes sheet lists themes, and tapping one opens PreviewThemeActivity with that theme.
 * Both tests find rows by title among the attached children once settle sees them.
 */
package com.priberio.snapkit.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.bottom.RelatedThemeBottom
import com.priberio.snapkit.ui.fragment.IconFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconInstallJobsTest : ThemeJobs() {

    @Test
    fun iconPackPickedOnTheIconsTabIsInstalledAsShortcuts() {
        installApp("com.example.notes")
        val main = mainActivity()
        // Index 1 of the bottom bar is the tab holding IconFragment.
        main.findViewById<ViewGroup>(R.id.bottomView).getChildAt(1).performClick()
        val list = main.fragment<IconFragment>().requireView().findViewById<RecyclerView>(R.id.rcvIcon)
        settle { list.children.any { it.findViewById<TextView>(R.id.tvTitle)?.text == "Pastel Dream" } }
        list.children.first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Pastel Dream" }
            .findViewById<View>(R.id.linearLayout).performClick()
        // nextStartedActivity removes each started intent in turn and returns null when none
        // remain, which ends the sequence. first skips other intents and throws
        // NoSuchElementException if no IconInstallActivity intent was started.
        val next = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == IconInstallActivity::class.java.name }

        val install = Robolectric.buildActivity(IconInstallActivity::class.java, next).setup().get()
        installFirstPairedIcon(install)
        waitFor { "com.example.notes" in pinned() }
    }

    @Test
    fun relatedThemesOfAnIconPackShowAndATapOpensThePreview() {
        val main = mainActivity()
        main.findViewById<ViewGroup>(R.id.bottomView).getChildAt(1).performClick()
        val list = main.fragment<IconFragment>().requireView().findViewById<RecyclerView>(R.id.rcvIcon)
        settle { list.children.any { it.findViewById<TextView>(R.id.tvTitle)?.text == "Midnight Neon" } }
        list.children.first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Midnight Neon" }.findViewById<View>(R.id.tvThem).performClick()
        val rows = main.fragment<RelatedThemeBottom>().requireView().findViewById<RecyclerView>(R.id.rcView)
        // Only a row with a height is taken, since an attached child with zero height has not been
        // laid out yet.
        fun row() = rows.children.firstOrNull { it.height > 0 && it.findViewById<TextView>(R.id.tvTitle)?.text == "Mono Dark" }
        settle { row() != null }
        row()!!.performClick()
        val preview = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == PreviewThemeActivity::class.java.name }
        // The preview receives the theme as JSON under key_item_select, and the Mono Dark row is
        // expected to carry id t5.
        assertEquals("t5", Gson().fromJson(preview.getStringExtra("key_item_select"), ChildContent::class.java)._id)
    }
}
