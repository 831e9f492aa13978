/*
 * Drives theme installs end to end against the test backend through the ThemeJobs helpers. A free
 * theme's icon pack downloads and a picked icon is pinned as a launcher shortcut; a locked theme
 * shows the unlock sheet instead; the wallpaper tab sets both screens; and the preview's review
 * sheet lists reviews and accepts a new one. Each test opens its screens in the order a user
 * reaches them, building every next activity from the intent the previous one started. Waits go
 * through waitFor, settle and tick, because the asserted state may only appear after background
 * work posts back to the main looper.
 */
package com.priberio.snapkit.jobs

import android.app.WallpaperManager
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import com.priberio.snapkit.R
import com.priberio.snapkit.enums.OperatorApp
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.newui.dialog.WriteAReviewDialog
import com.priberio.snapkit.ui.activity.PreviewThemeActivity
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.dialog.ShowImageDetailFragment
import com.priberio.snapkit.ui.fragment.preview.FragmentPreviewThird
import com.priberio.snapkit.ui.fragment.theme.InstallFragmentWallpaper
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeInstallJobsTest : ThemeJobs() {

    @Test
    fun freeThemeIconPackIsDownloadedAndAPickedIconIsPinnedAsAShortcut() {
        installApp("com.example.notes")
        val item = theme("Aesthetic", "t1")
        val install = installScreen(item)
        // installScreen already waited for the downloaded directory to hold as many icons as the
        // theme's numberIcon, so this is an exact count check.
        assertEquals(item.numberIcon, FileDownUtils.getDirectoryIcon(item)?.size)
        installFirstPairedIcon(install)
        // Pinning finishes after the tap returns, so the test polls until the package name shows
        // up among the pinned shortcut ids.
        waitFor { "com.example.notes" in pinned() }
    }

    @Test
    fun lockedThemeOffersTheUnlockSheetToANonVipAndPinsNothing() {
        // A fake installed app is needed, or the paired list would have no app to pair with an
        // icon.
        installApp("com.example.notes")
        val install = installScreen(theme("Dark", "t2"))
        installFirstPairedIcon(install)
        // fragment waits until the unlock sheet is attached; the empty pinned list then shows that
        // the tap installed nothing.
        assertNotNull(install.fragment<UnlockThemeFragment>())
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun themeWallpaperIsSetOnBothScreens() {
        val install = installScreen(theme("Aesthetic", "t1"))
        install.findViewById<View>(R.id.tabWallpaper).performClick()
        // Tapping the first wallpaper row starts the full-image detail screen, which is then built
        // from that same started intent.
        tapFirstRow(install.fragment<InstallFragmentWallpaper>().requireView().findViewById<RecyclerView>(R.id.rcvIconPack))
        val detailIntent = shadowOf(install).nextStartedActivity
        val detail = Robolectric.buildActivity(ShowImageDetailFragment::class.java, detailIntent).setup().get()
        detail.findViewById<View>(R.id.btnSetWallpaper).performClick()
        // The allScreen option is the one that sets both the home and lock wallpapers.
        detail.fragment<SetWallpaperFragment>().requireView().findViewById<View>(R.id.allScreen).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        // Only the system bitmap is polled for; the lock bitmap is then checked once, because the
        // single tap sets both.
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun previewReviewsListTheThemesReviewsNewestFirstAndANewOne() {
        // The whole review flow runs as user u3.
        DataSave.idUser = "u3"
        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent(theme("Aesthetic", "t1"))).setup().get()
        preview.findViewById<View>(R.id.imvReview).performClick()
        val sheet = preview.fragment<ReviewThemeBottomSheet>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rcvReview)
        // Rows with no height are skipped so that only laid-out reviews count; the review text is
        // read from each row's text2 view.
        val reviews = {
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }
                .map { it.findViewById<TextView>(android.R.id.text2).text.toString() }
        }
        settle { reviews() == listOf("Nice but I wanted more icons", "Lovely soft colours") }

        sheet.requireView().findViewById<View>(R.id.imvWrite).performClick()
        // The write dialog is a child of the sheet, so it is looked up in the sheet's child
        // fragment manager rather than the activity's.
        settle { sheet.childFragmentManager.fragments.any { it is WriteAReviewDialog } }
        val write = sheet.childFragmentManager.fragments.filterIsInstance<WriteAReviewDialog>().first()
        write.requireView().findViewById<EditText>(R.id.edtReview).setText("Bright and tidy")
        write.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        write.requireView().findViewById<View>(R.id.btnSend).performClick()
        // Once sent, the new review must come to the top of the list.
        settle { reviews().firstOrNull() == "Bright and tidy" }
    }

    @Test
    fun aSentReviewDialogClosedAtOnceOrLeftInTheBackgroundEndsCleanly() {
        DataSave.idUser = "u3"
        val controller = Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent(theme("Aesthetic", "t1"))).setup()
        val preview = controller.get()
        preview.findViewById<View>(R.id.imvReview).performClick()
        val sheet = preview.fragment<ReviewThemeBottomSheet>()
        // Returns null once the dialog has been removed, which the end of the test waits for.
        fun dialog() = sheet.childFragmentManager.fragments.filterIsInstance<WriteAReviewDialog>().firstOrNull()
        fun send(text: String): View {
            sheet.requireView().findViewById<View>(R.id.imvWrite).performClick()
            // The tap only schedules the dialog, so its view is awaited before any field is
            // filled.
            settle { dialog()?.view != null }
            val view = dialog()!!.requireView()
            view.findViewById<EditText>(R.id.edtReview).setText(text)
            view.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
            view.findViewById<View>(R.id.btnSend).performClick()
            return view
        }
        // closed with its X before the two seconds are up
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rcvReview)
        fun first() = list.children.firstOrNull()?.findViewById<TextView>(android.R.id.text2)?.text?.toString()
        // The dialog's close button is pressed straight after sending, without any time passing
        // first.
        send("Closed at once").findViewById<View>(R.id.imvClose).performClick()
        // Three simulated seconds pass, which is longer than the two seconds the comment above
        // allows.
        repeat(3) { tick() }
        settle { first() == "Closed at once" }
        Thread.sleep(1000) // one tap per 500 ms of clock time, and the backend dates reviews by the second
        // sent, then the app goes to the background before the dialog closes itself
        send("Sent before leaving")
        // The activity is paused and stopped, then three simulated seconds pass while it is in the
        // background before it is started and resumed again.
        controller.pause().stop()
        repeat(3) { tick() }
        controller.start().resume()
        // After resuming, the dialog must be gone and the review sent before leaving must be at
        // the top of the list.
        settle { dialog() == null }
        settle { first() == "Sent before leaving" }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun previewsThirdPageGivesAnIconOneCellWhenTheThemeHasNoFourthSmallWidget() {
        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent(theme("Aesthetic", "t1"))).setup().get()
        val list = preview.fragment<FragmentPreviewThird>().requireView().findViewById<RecyclerView>(R.id.rcvTheme)
        fun cell(name: OperatorApp) = list.children.firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name.name }
        // Waits until the VoiceMemos cell has been measured with a width.
        settle { (cell(OperatorApp.VoiceMemos)?.width ?: 0) > 0 }
        // With no fourth small widget, VoiceMemos takes a single cell, so it must be exactly as
        // wide as the Messages cell.
        assertEquals(cell(OperatorApp.Messages)!!.width, cell(OperatorApp.VoiceMemos)!!.width)
    }
}
