/*
 * Screen-level tests for main's tabs and dialogs. The widgets and themes tabs are compared with
 * data served by a local backend. The other tests cover the paywall privacy link, the coin centre,
 * the gift promo countdown, the shortcut receiver and a restore with nothing owned. The settle
 * helper polls the main looper with short real sleeps until a condition holds, because replies and
 * image loads complete off the main thread.
 */
package com.priberio.snapkit.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.priberio.mytools.customview.bottombar.BottomBar
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.data.request.ThemeRequest
import com.priberio.snapkit.jobs.mainActivity
import com.priberio.snapkit.services.ShortcutReceiver
import com.priberio.snapkit.ui.activity.MainActivity
import com.priberio.snapkit.ui.activity.PreviewActivity
import com.priberio.snapkit.ui.activity.SuccessActivity
import com.priberio.snapkit.ui.coins.CoinsDetailFragment
import com.priberio.snapkit.ui.fragment.widget.OtherChildWidgetFragment
import com.priberio.snapkit.ui.fragment.widget.WidgetFragment
import com.priberio.snapkit.ui.purchase.PurchaseDialogFragment
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {

    /**
     * Up to 200 rounds of 100 ms looper time and a 20 ms sleep. It returns silently on timeout, so
     * the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun widgetsTabListsTheBackendCategoriesAsTabsWithTheirWidgets() {
        // Same BindException handling as the login test: a server already listening is used and
        // left running.
        val server = try { BackendServer.start() } catch (e: java.net.BindException) { null }
        try {
            val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Child index 2 of the bottom bar is the widgets tab.
            activity.findViewById<BottomBar>(R.id.bottomView).getChildAt(2).performClick()
            val widgets = activity.supportFragmentManager.fragments.first { it is WidgetFragment }
            // Of the child fragments created for the tabs, the one with menu visibility on is
            // taken as the tab on screen.
            val shownTab = { widgets.childFragmentManager.fragments.firstOrNull { it is OtherChildWidgetFragment && it.isMenuVisible } }
            // Returns the current children of that tab's widget list, or an empty list while the
            // tab or its view is missing, so it can be called before anything loads.
            val cells = { shownTab()?.view?.findViewById<RecyclerView>(R.id.rcvWidget)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList() }
            // Waits for exactly two cells, each with an image drawn.
            settle { cells().size == 2 && cells().all { it.findViewById<ImageView>(R.id.theme).drawable != null } }
            // The test expects the first category tab to be titled Aesthetic.
            assertEquals("Aesthetic", widgets.requireView().findViewById<TabLayout>(R.id.tabMenu).getTabAt(0)?.text)
            assertEquals(2, cells().size)
            for (cell in cells()) {
                val image = cell.findViewById<ImageView>(R.id.theme)
                assertTrue(cell.isShown && cell.width > 0 && cell.height > 0 && image.width > 0 && image.drawable != null)
            }
        } finally {
            server?.stop()
        }
    }

    @Test
    fun themesTabShowsEachBackendListInItsOrder() {
        val server = try { BackendServer.start() } catch (e: java.net.BindException) { null }
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // The !! fails the test at once if no API client is returned.
            val api = ApiUtils.getTheme(app)!!
            // Fetches home page "1" directly, blocking, so the expected tabs and rows come from
            // the same backend the screen reads.
            val home = api.getThemeHomePage("1").blockingFirst().data
            val activity = mainActivity()
            val themes = activity.supportFragmentManager.fragments.first { it is com.priberio.snapkit.ui.fragment.theme.ThemeFragment }.requireView()
            val tabs = themes.findViewById<TabLayout>(R.id.tabMenu)
            val pager = themes.findViewById<ViewPager2>(R.id.viewPager2)
            // Waits until one tab exists per suggestion entry.
            settle { tabs.tabCount == home.suggestion.size }
            home.suggestion.forEachIndexed { i, tab ->
                tabs.getTabAt(i)!!.select()
                // the rows the user sees on the tab's page (laid out with a size), with their titles or names
                fun shown(): List<String> {
                    // ViewPager2 keeps its pages in an inner RecyclerView at child 0; if position
                    // i is not bound yet, the list is empty.
                    val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView ?: return emptyList()
                    val list = page.findViewById<RecyclerView>(R.id.rcvTheme) ?: return emptyList()
                    // Only children with a nonzero size count, so views not laid out are ignored.
                    return list.children.filter { it.width > 0 && it.height > 0 }
                        .mapNotNull { (it.findViewById<TextView>(R.id.tvNameTheme) ?: it.findViewById(R.id.txtName))?.text?.toString() }.toList()
                }
                // A sort of "-1" means the tab lists the home categories by name. Otherwise that
                // sort's first page is requested and its titles are compared.
                val expected = if (tab.sort == "-1") home.categories.map { it.name }
                else api.getSortTheme(ThemeRequest(tab.sort!!, 1)).blockingFirst().data.map { it.title }
                settle { shown().isNotEmpty() }
                // Only a prefix is compared: if 4 rows are shown and 20 are expected, the first 4
                // of expected must match. The tab title is the failure message.
                assertEquals(tab.title, expected.take(shown().size), shown())
            }
            // After the loop the last tab is current; its first row must have an image loaded and
            // laid out with a size.
            val row = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
                .findViewById<RecyclerView>(R.id.rcvTheme).getChildAt(0)
            // imvImage is the theme-row image and imvCategory the category-row image.
            val image = row.findViewById<ImageView>(R.id.imvImage) ?: row.findViewById(R.id.imvCategory)
            settle { image.drawable != null }
            assertTrue(image.width > 0 && image.height > 0)
        } finally {
            server?.stop()
        }
    }

    @Test
    fun paywallPrivacyLinkShowsThePrivacyText() {
        val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txtPrivacy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the terms fragment is missing or was added twice.
        val terms = activity.supportFragmentManager.fragments.filterIsInstance<TermPrivacyFragment>().single()
        assertEquals(activity.getString(R.string.privacy_policy), terms.requireView().findViewById<android.widget.TextView>(R.id.tvToolBar).text.toString())
    }

    @Test
    fun coinsButtonOpensTheCoinCentre() {
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnAddCoins).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val coins = activity.supportFragmentManager.fragments.filterIsInstance<CoinsDetailFragment>().single().requireView()
        // The coin centre must span at least half the window width.
        assertTrue(coins.width >= activity.window.decorView.width / 2)
        listOf(R.id.ctrlVideo, R.id.ctrlLogin, R.id.ctrlShare, R.id.ctrlSocialNetwork, R.id.ctrlAccessScreen, R.id.ctrlAddAnyTheme, R.id.ctrlWriteAReview).forEach { id ->
            val row = coins.findViewById<ViewGroup>(id)
            // Only direct children are searched, so each row's caption must be a direct TextView
            // child; the resource entry name is the failure message.
            val caption = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<android.widget.TextView>().first()
            assertTrue(activity.resources.getResourceEntryName(id), row.width > 0 && row.height > 0 && caption.width > 0 && caption.text.isNotBlank())
        }
    }

    @Test
    fun giftOpensThePromoCountingDownHoursMinutesSeconds() {
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.frameGift).performClick()
        // The countdown is read after exactly one second of looper time, when it must show 23, 59,
        // 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val promo = activity.supportFragmentManager.fragments.filterIsInstance<PurchaseDialogFragment>().single().requireView()
        val shown = listOf(R.id.tvHours, R.id.tvMinute, R.id.tvSeconds).map { promo.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("23", "59", "59"), shown)
    }

    @Test
    fun shortcutPlacedOpensTheSuccessScreen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ShortcutReceiver().onReceive(app, Intent(ShortcutReceiver.actionNextScreen).putExtra("bitmap", "icon").putExtra("view", 1))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, started.component?.className)
        // The view extra 1 must be forwarded unchanged to the success screen.
        assertEquals(1, started.getIntExtra("view", 0))
    }

    @Test
    fun restoreWithNothingOwnedStaysUnpaid() {
        val activity = Robolectric.buildActivity(PurchaseSubActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txtRestore).performClick()
        // The restore reply arrives asynchronously, so the test waits until some toast has been
        // shown.
        settle { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.buy_premium_fail), ShadowToast.getTextOfLatestToast())
    }
}
