package com.priberio.snapkit.jobs

import android.app.WallpaperManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.ui.dialog.ShowImageDetailFragment
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWallpaper
import com.priberio.snapkit.ui.fragment.theme.PairedUpFragment
import com.priberio.snapkit.ui.fragment.theme.UnlockThemeFragment
import com.priberio.snapkit.ui.fragment.widget.preview.SetWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeInstallJobsTest : ThemeJobs() {

    @Test
    fun freeThemeIconPackIsDownloadedAndAPickedIconIsPinnedAsAShortcut() {
        installApp("com.example.notes")
        val item = theme("Aesthetic", "t1")
        val install = installScreen(item)
        assertEquals(item.numberIcon, FileDownUtils.getDirectoryIcon(item)?.size)
        val paired = install.fragment<PairedUpFragment>()
        tapFirstRow(paired.requireView().findViewById(R.id.rcvIconPack))
        paired.requireView().findViewById<View>(R.id.tvInstallIcon).performClick()
        waitFor { "com.example.notes" in pinned() }
    }

    @Test
    fun lockedThemeOffersTheUnlockSheetToANonVipAndPinsNothing() {
        installApp("com.example.notes")
        val install = installScreen(theme("Dark", "t2"))
        val paired = install.fragment<PairedUpFragment>()
        tapFirstRow(paired.requireView().findViewById(R.id.rcvIconPack))
        paired.requireView().findViewById<View>(R.id.tvInstallIcon).performClick()
        assertNotNull(install.fragment<UnlockThemeFragment>())
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun themeWallpaperIsSetOnBothScreens() {
        val install = installScreen(theme("Aesthetic", "t1"))
        install.findViewById<View>(R.id.tabWallpaper).performClick()
        tapFirstRow(install.fragment<InstallFragmentWallpaper>().requireView().findViewById<RecyclerView>(R.id.rcvIconPack))
        val detailIntent = shadowOf(install).nextStartedActivity
        val detail = Robolectric.buildActivity(ShowImageDetailFragment::class.java, detailIntent).setup().get()
        detail.findViewById<View>(R.id.btnSetWallpaper).performClick()
        detail.fragment<SetWallpaperFragment>().requireView().findViewById<View>(R.id.allScreen).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }
}
