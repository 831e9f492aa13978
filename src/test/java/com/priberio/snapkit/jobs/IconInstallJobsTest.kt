package com.priberio.snapkit.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.fragment.IconFragment
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.bottomView).getChildAt(1).performClick()
        val list = main.fragment<IconFragment>().requireView().findViewById<RecyclerView>(R.id.rcvIcon)
        waitFor { list.children.any { it.findViewById<TextView>(R.id.tvTitle)?.text == "Pastel Dream" } }
        list.children.first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Pastel Dream" }
            .findViewById<View>(R.id.linearLayout).performClick()
        val next = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == IconInstallActivity::class.java.name }

        val install = Robolectric.buildActivity(IconInstallActivity::class.java, next).setup().get()
        val paired = install.fragment<PairedUpFragment>()
        tapFirstRow(paired.requireView().findViewById(R.id.rcvIconPack))
        paired.requireView().findViewById<View>(R.id.tvInstallIcon).performClick()
        waitFor { "com.example.notes" in pinned() }
    }
}
