/*
 * Covers making a custom icon and the pickers that feed it. The first test opens the icon maker
 * the way the new-app notification does and picks a background colour, a free border and text. It
 * then creates the icon, confirms the success screen, and follows the done button to My Icons,
 * where it waits for the single saved icon. The second test picks an installed app and opens the
 * library, expecting named rows in each.
 */
package com.priberio.snapkit.jobs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.ui.activity.CustomIconActivity
import com.priberio.snapkit.ui.activity.MyIconActivity
import com.priberio.snapkit.ui.activity.SuccessActivity
import com.priberio.snapkit.ui.dialog.LibraryDialogFragment
import com.priberio.snapkit.ui.dialog.ShowSelectApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomIconJobsTest : ThemeJobs() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so the RecyclerView has bound its rows; the !! fails the test when the position
     * has no holder, for example when it is off screen.
     */
    private fun RecyclerView.row(position: Int): View {
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun madeIconIsSavedAndListedInMyIcons() {
        // as the new-app notification opens it: a newly installed app is given
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Gives the package an icon in the shadow package manager, so looking up the new app's
        // icon finds one.
        shadowOf(app.packageManager).setApplicationIcon("org.example.notes", ColorDrawable(Color.GREEN))
        val intent = Intent(app, CustomIconActivity::class.java).setAction("custom_icon")
            .putExtra("pkg_app_new", "org.example.notes").putExtra("name_app_new", "Notes")
        val activity = Robolectric.buildActivity(CustomIconActivity::class.java, intent).setup().get()
        // Position 1 of the colour list; the check below expects a ColorDrawable background as a
        // result.
        activity.findViewById<RecyclerView>(R.id.rcvColorBackground).row(1).performClick()
        // Picks the first free border other than the none entry, so the border image becomes
        // visible. If no such entry exists, indexOfFirst gives -1, no holder is found and row()
        // fails.
        val shape = DataConfig.getImageBorder().indexOfFirst { it.isFree && it.resourceId != R.drawable.ic_top_none }
        activity.findViewById<RecyclerView>(R.id.rcvBorder).row(shape).performClick()
        activity.findViewById<EditText>(R.id.edtText).setText("Hi")
        idle()
        assertTrue(activity.findViewById<View>(R.id.imvCustomIcon).background is ColorDrawable)
        assertEquals(View.VISIBLE, activity.findViewById<ImageView>(R.id.imvBorder).visibility)

        tick()
        activity.findViewById<View>(R.id.linearCreateIcon).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cardView).performLongClick()
        idle()
        // After the long press on the dialog's card, the next started activity must be
        // SuccessActivity.
        assertEquals(SuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.imvToolbarDone).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MyIconActivity::class.java.name, started.component?.className)
        val mine = Robolectric.buildActivity(MyIconActivity::class.java, started).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.rcvMyIcon)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds for the list to fill, idling between 20 ms sleeps.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun appPickerAndLibraryFillTheScreenWithTheirRows() {
        installApp("com.example.notes")
        val activity = Robolectric.buildActivity(CustomIconActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.imvApp).performClick()
        activity.fragment<ShowSelectApp>().shownRow(R.id.rcView, "Notes").performClick()
        idle()
        // The app label is expected to show the name of the app picked from the list.
        assertEquals("Notes", activity.findViewById<TextView>(R.id.label).text.toString())
        // Lets real time pass before the next tap.
        Thread.sleep(600)
        activity.findViewById<View>(R.id.btnAdd).performClick()
        activity.fragment<LibraryDialogFragment>().shownRow(R.id.rcView, "Pastel Dream")
    }
}
