/*
 * Walks the coin features through real screens against the backend: daily check-in, social-page
 * visits, the screen-access mission, unlocking a wallpaper with coins, and the rules for when
 * check-in is open. Tests seed CoinsManager state directly, open MainActivity or another screen
 * and click views by id. They then either idle the main looper or pass settle a condition on the
 * coin balance. Several assertions check width, height or isShown as well as text, so a row that
 * exists but is not laid out still fails.
 */
package com.priberio.snapkit.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.OnBackend
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.UserAttendance
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.activity.PreviewWidgetActivity
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.coins.CoinsSocialPageFragment
import com.priberio.snapkit.ui.dialog.settings.SettingDialog
import com.priberio.snapkit.ui.fragment.wallpaper.ShowWallpaperDetailFragment
import com.priberio.snapkit.ui.fragment.wallpaper.UnlockWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinsJobsTest : OnBackend() {
    /**
     * One day in milliseconds, used to place the last check-in time relative to now.
     */
    private val day = 86_400_000L

    /**
     * Runs what is queued on the paused main looper and due now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search of the view tree. Children are visited in index order, and a view's own
     * match is appended after its descendants' matches, so the seven day labels come out in layout
     * order.
     */
    private fun View.withId(id: Int): List<View> =
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).withId(id) } else emptyList()) + listOfNotNull(takeIf { it.id == id })

    @Test
    fun dailyCheckInAddsCoinsOncePerDay() {
        // An empty attendance record and a zero balance make this the first check-in.
        CoinsManager.setCurrent = ""
        CoinsManager.setCoinsNumber(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnAddCoins).performClick()
        idle()
        // single() also asserts that the tap added exactly one coin fragment.
        val coins = main.supportFragmentManager.fragments.filterIsInstance<CoinsDetailFragment>().single()
        val days = coins.requireView().findViewById<View>(R.id.rcvCoins).withId(R.id.txtDays).map { it as TextView }
        assertEquals((1..7).map { context.getString(R.string.days_coin, it) }, days.map { it.text.toString() })
        assertTrue(days.all { it.isShown && (it.parent as View).width > 0 && (it.parent as View).height > 0 })
        val checkIn = coins.requireView().findViewById<View>(R.id.btnCheckIn)
        // the button's enabled state follows the NTP clock check, which runs on its own time; the tap does the check-in
        checkIn.performClick()
        // One check-in pays 50 coins, starting from zero.
        settle { CoinsManager.getCoinsNumber() == 50 }
        // Lets real time pass before the second tap; the balance staying at 50 and the day count
        // staying at 1 show the repeated check-in paid nothing.
        Thread.sleep(600)
        checkIn.performClick()
        idle()
        assertEquals(50, CoinsManager.getCoinsNumber())
        assertEquals(1, CoinsManager.currentAttendance.dayCoin)
    }

    @Test
    fun socialPagesAreListedAndAVisitedPagePaysTenCoins() {
        CoinsManager.setCoinsNumber(0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.btnAddCoins).performClick()
        idle()
        val fragments = controller.get().supportFragmentManager
        fragments.fragments.filterIsInstance<CoinsDetailFragment>().single().requireView().findViewById<View>(R.id.ctrlSocialNetwork).performClick()
        idle()
        val list = fragments.fragments.filterIsInstance<CoinsSocialPageFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcvSocialPage)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rows must match the configured social pages in order. Only rows the RecyclerView has
        // attached are compared, so every configured page must fit on screen.
        assertEquals(DataConfig.socialNetwork.map { it.namePage }, rows.map { it.findViewById<TextView>(R.id.txtPage).text.toString() })
        assertTrue(rows.all { it.width > 0 && it.height > 0 && it.findViewById<View>(R.id.txtPage).width > 0 })
        rows[0].performClick()
        // Pausing and resuming the activity stands for leaving to the page and coming back; that
        // visit is expected to pay 10 coins.
        controller.pause().resume()
        settle { CoinsManager.getCoinsNumber() == 10 }
        assertEquals(10, CoinsManager.getCoinsNumber())
    }

    @Test
    fun visitedScreensAreCountedAndListedInTheAccessMission() {
        val main = mainActivity()
        // Index 3 of the bottom bar is tapped, and a widget preview is opened below. These two
        // visits are the rows expected to be marked selected in the mission list, Widgets and
        // Timeline.
        main.findViewById<ViewGroup>(R.id.bottomView).getChildAt(3).performClick()
        tick()
        val widget = ApiUtils.getWidget(context)!!.getListWidgetByCategory(WidgetRequest(category = "Dark")).blockingFirst().data.first()
        PreviewWidgetActivity.launch(main, widget, "Dark")
        Robolectric.buildActivity(PreviewWidgetActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        fun coinCentre(): View {
            main.findViewById<View>(R.id.btnAddCoins).performClick()
            idle()
            return main.supportFragmentManager.fragments.filterIsInstance<CoinsDetailFragment>().single().requireView()
        }
        var coins = coinCentre()
        // With two screens visited, the mission text reads the fourty_coins string formatted with
        // 20, so the check does not depend on the translation.
        assertEquals(context.getString(R.string.fourty_coins, 20), coins.findViewById<TextView>(R.id.txtAccessTab).text.toString())
        coins.findViewById<View>(R.id.ctrlAccessScreen).performClick()
        idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<CoinsSocialPageFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcvSocialPage)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Icons", "Widgets", "Timeline", "Wallpapers"), rows.map { it.findViewById<TextView>(R.id.txtPage).text.toString() })
        assertEquals(listOf(false, true, true, false), rows.map { it.findViewById<View>(R.id.imvCoins).isSelected })
        assertTrue(rows.all { it.isShown && it.width > 0 && it.height > 0 })
        rows[0].performClick()
        idle()
        // Tapping a mission row closes both the mission list and the coin centre.
        assertTrue(main.supportFragmentManager.fragments.none { it is CoinsSocialPageFragment || it is CoinsDetailFragment })

        // With these two flags cleared, the mission is expected to read 40, its control to be
        // disabled and its coin mark selected.
        CoinsManager.coinsIcons = false
        CoinsManager.coinsWallpaper = false
        Thread.sleep(600)
        coins = coinCentre()
        assertEquals(context.getString(R.string.fourty_coins, 40), coins.findViewById<TextView>(R.id.txtAccessTab).text.toString())
        assertFalse(coins.findViewById<View>(R.id.ctrlAccessScreen).isEnabled)
        assertTrue(coins.findViewById<View>(R.id.imvCoinsAccess).isSelected)
    }

    @Test
    fun unlockingAWallpaperWithCoinsSpendsThemAndRecordsTheUnlock() {
        // Starting from 150 coins, the unlock is expected to spend 100 and leave 50.
        CoinsManager.setCoinsNumber(150)
        val item = WallpaperDetailModel(url = "http://127.0.0.1:8089/files/wallpapers/", folder = "aesthetic", isFree = false, isLive = false, _id = "s2", image = "s2.png")
        // Built as an activity, with the wallpaper model passed as JSON under current_item.
        val activity = Robolectric.buildActivity(
            ShowWallpaperDetailFragment::class.java,
            Intent(context, ShowWallpaperDetailFragment::class.java).putExtra("current_item", Gson().toJson(item))
        ).setup().get()
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        idle()
        val unlock = activity.supportFragmentManager.fragments.filterIsInstance<UnlockWallpaperFragment>().single()
        unlock.requireView().findViewById<View>(R.id.btnCoins).performClick()
        settle { CoinsManager.getCoinsNumber() == 50 }
        // The unlock is recorded in the database under the wallpaper's id, s2.
        assertTrue(App.getDB().dataMainDao().isExistWallpaper("s2"))
    }

    @Test
    fun checkInOpensFirstThenOnlyBetweenOneAndTwoDaysAndTheStreakLapsesAfterTwo() {
        val now = System.currentTimeMillis()
        CoinsManager.setCurrent = ""
        // No attendance is recorded, so check-in is open.
        assertTrue(CoinsManager.isEnableCheckIn)
        CoinsManager.setCurrent = Gson().toJson(UserAttendance(50, dayCoin = 3))
        // 12 hours have passed since the last check-in: still closed.
        CoinsManager.timeCheckIn = now - day / 2
        assertFalse(CoinsManager.isEnableCheckIn)
        // 25 hours have passed: open.
        CoinsManager.timeCheckIn = now - day - 3_600_000L
        assertTrue(CoinsManager.isEnableCheckIn)
        // 49 hours have passed, over two days: closed again.
        CoinsManager.timeCheckIn = now - 2 * day - 3_600_000L
        assertFalse(CoinsManager.isEnableCheckIn)
        // the settings hub's earn-reward button starts the streak anew after 48 h
        val settings = Robolectric.buildActivity(SettingDialog::class.java).setup().get()
        settings.findViewById<View>(R.id.ctrlEarnReward).performClick()
        idle()
        assertEquals(0, CoinsManager.currentAttendance.dayCoin)
    }
}
