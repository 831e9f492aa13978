/*
 * Holds the waiting helpers the job tests share, and checks wallpapers. The main screen's
 * wallpaper tab lists still and live items, a free still sets the home wallpaper, and a locked
 * still offers the unlock sheet. A live wallpaper is downloaded, set through the system's change
 * intent, and played by the service's engine. settle and tick move the main looper's simulated
 * clock rather than only running what is due, so layout frames and delayed posts run; settle fails
 * the test if its condition still does not hold after 10 s of real time.
 */
package com.priberio.snapkit.jobs

import android.Manifest
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.services.LiveWallpaperServices
import com.priberio.snapkit.ui.fragment.wallpaper.LiveWallpaperDetailFragment
import org.junit.Assert.assertEquals
import org.robolectric.util.ReflectionHelpers
import java.io.File
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.fragment.wallpaper.LiveWallpaperFragment
import com.priberio.snapkit.ui.fragment.wallpaper.ShowWallpaperDetailFragment
import com.priberio.snapkit.ui.fragment.wallpaper.UnlockWallpaperFragment
import com.priberio.snapkit.ui.fragment.wallpaper.WallpaperStillFragment
import com.priberio.snapkit.ui.fragment.wallpaper.WallpaperFragment
import com.google.android.material.tabs.TabLayout
import com.priberio.snapkit.ui.fragment.widget.preview.SetWallpaperFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main looper with the clock moving (so layout frames run) until [done] holds, 10 s at most. */
internal fun settle(done: () -> Boolean) {
    // The deadline is in real time, while each pass moves the looper's simulated clock on by 100
    // ms.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    // Checked once more here, so a timeout fails the test instead of returning quietly.
    assertTrue(done())
}

/** The row of the list [listId] that a dialog screen shows with [text], once laid out with a size; the screen's window fills the activity's. */
internal fun DialogFragment.shownRow(listId: Int, text: String): View {
    val list = requireView().findViewById<RecyclerView>(listId)
    // A view matches if it is a shown TextView with a width and exactly this text, or a group
    // holding such a view at any depth.
    fun View.shows(): Boolean = this is TextView && isShown && width > 0 && this.text.toString() == text || this is ViewGroup && children.any { it.shows() }
    fun row() = list.children.firstOrNull { it.height > 0 && it.shows() }
    settle { row() != null }
    val screen = requireActivity().window.decorView
    // The dialog's window must be the same size as the activity's window.
    assertEquals(screen.width to screen.height, dialog!!.window!!.decorView.run { width to height })
    return row()!!
}

/** Lets a second of simulated time pass on the main looper (layout frames, posted work). */
internal fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** MainActivity given room for its tab pages: activity_main's frameContent wraps its content until the shell layout has it fill the screen. */
internal fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

@RunWith(RobolectricTestRunner::class)
class WallpaperJobsTest : OnBackend() {

    // Builds a still wallpaper served by the local test backend; its image file is named after the
    // id, e.g. s1.png.
    private fun still(id: String, folder: String, free: Boolean) = WallpaperDetailModel(
        url = "http://127.0.0.1:8089/files/wallpapers/", folder = folder, isFree = free, isLive = false, _id = id, image = "$id.png"
    )

    private fun detail(item: WallpaperDetailModel): FragmentActivity = Robolectric.buildActivity(
        ShowWallpaperDetailFragment::class.java,
        Intent(context, ShowWallpaperDetailFragment::class.java).putExtra("current_item", Gson().toJson(item))
    ).setup().get()

    // Returns null while no fragment of that type is attached.
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun wallpapersTabListsStillAndLiveFromTheBackend() {
        val main = mainActivity()
        (main.findViewById<ViewGroup>(R.id.bottomView)).getChildAt(4).performClick()
        tick()
        val tabs = main.shown<WallpaperFragment>()!!.requireView().findViewById<TabLayout>(R.id.tabMenu)
        // Counts adapter items, and gives 0 if the fragment, its view, the list or the adapter is
        // not there yet.
        fun rows(f: Fragment?) = f?.view?.findViewById<RecyclerView>(R.id.rcvTheme)?.adapter?.itemCount ?: 0
        tabs.getTabAt(1)!!.select()
        settle { rows(main.shown<LiveWallpaperFragment>()) > 0 }
        tabs.getTabAt(0)!!.select()
        settle { rows(main.shown<WallpaperStillFragment>()) > 0 }
    }

    @Test
    fun stillWallpaperDetailSetsTheHomeWallpaper() {
        val activity = detail(still("s1", "aesthetic", true))
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        settle { activity.shown<SetWallpaperFragment>()?.view != null }
        activity.shown<SetWallpaperFragment>()!!.requireView().findViewById<View>(R.id.homeScreen).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        settle { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
    }

    @Test
    fun lockedWallpaperAsksANonVipToUnlock() {
        val activity = detail(still("s6", "dark", false))
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        // Runs only the work that is already due, without moving the clock, and asserts straight
        // away.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown<SetWallpaperFragment>() == null)
        assertNotNull(activity.shown<UnlockWallpaperFragment>())
    }

    @Test
    fun liveWallpaperIsDownloadedUnpackedSetAndPlayedByTheEngine() {
        // The read-storage permission is granted so the live download and unpack can go ahead.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val item = WallpaperDetailModel(url = "http://127.0.0.1:8089/files/live/", folder = "nature", isFree = true, isLive = true, _id = "l1", image = "l1")
        val activity = Robolectric.buildActivity(
            LiveWallpaperDetailFragment::class.java,
            Intent(context, LiveWallpaperDetailFragment::class.java).putExtra("current_item", Gson().toJson(item))
        ).setup().get()
        // The set button is enabled once the video is ready, so the test waits for that before
        // tapping it.
        settle { activity.findViewById<View>(R.id.btnSetWallpaper).isEnabled }
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        val change = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.action)
        assertEquals(LiveWallpaperServices::class.java.name, change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java)?.className)
        // previewWallpaperOne holds the path of the unpacked video, which must be a non-empty .mp4
        // file.
        val video = DataSave.previewWallpaperOne!!
        assertTrue(video.endsWith(".mp4") && File(video).length() > 0)

        // the system's preview: an engine from the service; its window is the system's, only the preview flag is given here
        val engine = Robolectric.setupService(LiveWallpaperServices::class.java).onCreateEngine() as LiveWallpaperServices.VideoLiveEngine
        // The wrapper is allocated through sun.misc.Unsafe so that no constructor runs; only its
        // preview flag is set afterwards.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val window = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        ReflectionHelpers.setField(window, "mIsPreview", true)
        // The engine is given the wrapper as its system connection, which is enough for it to run
        // as a preview.
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", window)
        // Calls the engine in the order the system does: create first, then surface created.
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        // The player's current item must be the saved video path.
        assertEquals(video, engine.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Destroyed so the engine's player is released before the test ends.
        engine.onDestroy()
    }
}
