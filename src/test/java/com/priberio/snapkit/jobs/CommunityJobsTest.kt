/*
 * Exercises the community timeline inside MainActivity against the backend. The theme and icon
 * lists fill, an icon row shows the day it was shared, and its hashtag opens a filtered list. The
 * author's avatar opens that user's timeline, and a signed-in user can report an icon. timeline()
 * brings the app to the icons page of the timeline tab and waits for rows. firstIconRow then waits
 * for the first row to be measured, and most tests act on that row.
 */
package com.priberio.snapkit.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.data.review.IconTimelineDetail
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.showTime
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.fragment.timeline.IconHashtagFragment
import com.priberio.snapkit.ui.fragment.timeline.IconTimeLineFragment
import com.priberio.snapkit.ui.fragment.timeline.ThemeTimeLineFragment
import com.priberio.snapkit.ui.fragment.timeline.byUser.MyTimelineFragment
import com.priberio.snapkit.ui.fragment.timeline.byUser.UserIconTimelineFragment
import com.priberio.snapkit.ui.fragment.timeline.byUser.UserThemeTimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest : OnBackend() {

    /**
     * Returns the first attached fragment of type T, or null while none is attached, so it can sit
     * inside settle conditions before the fragment exists.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun list(f: Fragment?) = f?.view?.findViewById<RecyclerView>(R.id.rcvTheme)
    /**
     * Counts adapter items, giving 0 when the fragment, its view, the list or the adapter is
     * missing.
     */
    private fun rows(f: Fragment?) = list(f)?.adapter?.itemCount ?: 0

    /** The first icon post as the user sees it: laid out with a size. */
    private fun firstIconRow(main: FragmentActivity): View {
        val rcv = list(main.shown<IconTimeLineFragment>())!!
        // A view holder can exist before layout gives it a height, so the condition requires both.
        settle { (rcv.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0) > 0 }
        return rcv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** MainActivity on its timeline tab, icons page chosen. */
    private fun timeline(): FragmentActivity {
        val main = mainActivity()
        main.findViewById<ViewGroup>(R.id.bottomView).getChildAt(3).performClick()
        tick()
        main.findViewById<View>(R.id.tabIcon).performClick()
        settle { rows(main.shown<IconTimeLineFragment>()) > 0 }
        return main
    }

    @Test
    fun themeAndIconTimelinesFillFromTheBackend() {
        val main = timeline()
        main.findViewById<View>(R.id.tabTheme).performClick()
        settle { rows(main.shown<ThemeTimeLineFragment>()) > 0 }
    }

    @Test
    fun iconRowShowsTheDayItWasShared() {
        val main = timeline()
        // The newest post from the backend's first page, fetched directly, is expected to be the
        // first row.
        val newest = ApiUtils.getTheme(context)!!.iconTimeLine(IconTimelineDetail(1, 0, "")).blockingFirst().data.first()
        val day = firstIconRow(main).findViewById<TextView>(R.id.tvDay)
        // The expected text comes from running showTime on a throwaway TextView, so the test
        // follows that formatter's output rather than a fixed date format.
        assertEquals(TextView(main).apply { showTime(newest.createdAt) }.text.toString(), day.text.toString())
    }

    @Test
    fun hashtagOpensTheIconsTaggedWithIt() {
        val main = timeline()
        val first = firstIconRow(main)
        first.findViewById<View>(R.id.hashTag).performClick()
        settle { main.shown<IconHashtagFragment>() != null }
        // The hashtag list must show a row whose text equals the tapped row's review text.
        main.shown<IconHashtagFragment>()!!.shownRow(R.id.rcvTheme, first.findViewById<TextView>(R.id.tvReview).text.toString())
    }

    @Test
    fun authorOpensThatUsersTimeline() {
        val main = timeline()
        firstIconRow(main).findViewById<View>(R.id.imvAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        // MyTimelineFragment is started as an activity, and the same intent is then used to build
        // it.
        assertEquals(MyTimelineFragment::class.java.name, started.component?.className)
        val user = Robolectric.buildActivity(MyTimelineFragment::class.java, started).setup().get()
        tick()
        user.findViewById<View>(R.id.tabIcon).performClick()
        // Both the user's theme list and icon list must fill.
        settle { rows(user.shown<UserThemeTimelineFragment>()) > 0 && rows(user.shown<UserIconTimelineFragment>()) > 0 }
    }

    @Test
    fun signedInUserReportsAnIcon() {
        // Setting a user id stands for being signed in.
        DataSave.idUser = "u1"
        val main = timeline()
        firstIconRow(main).findViewById<View>(R.id.imvMoreTime).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu opened from imvMoreTime is outside the activity's view tree. So the list of
        // every attached root view is read by reflection from WindowManagerGlobal's mViews, and
        // the last root holding a report view, the newest, is tapped.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        views.mapNotNull { (it as View).findViewById<View>(R.id.report) }.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = ShadowDialog.getLatestDialog()
        report.findViewById<EditText>(R.id.edit).setText("Not an icon")
        report.findViewById<View>(R.id.btnShare).performClick()
        // Success is judged by the latest toast matching the report_successfull string.
        settle { ShadowToast.getTextOfLatestToast() == main.getString(R.string.report_successfull) }
    }
}
