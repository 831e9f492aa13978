/*
 * Follows the start-up path. The splash sends an unpaid user to the paywall and a subscriber
 * straight to main, and closing the paywall leads to main. Main must place its content between the
 * header and the bottom bar and show each of its five tab pages. Purchases are injected through a
 * billing-client test hook and the purchase manager singleton, and the hook, the singleton and the
 * VIP flag are reset afterwards so other tests see the unpaid state.
 */
package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.snapkit.R
import com.priberio.snapkit.ui.fragment.IconFragment
import com.priberio.snapkit.ui.fragment.theme.ThemeFragment
import com.priberio.snapkit.ui.fragment.timeline.TimeLineFragment
import com.priberio.snapkit.ui.fragment.wallpaper.WallpaperFragment
import com.priberio.snapkit.ui.fragment.widget.WidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /**
     * Polls for up to 200 rounds: each advances the main looper 100 ms, then sleeps 20 ms for work
     * on other threads. It returns the class name of the first activity queued for start, or null
     * if none appears. Peeking leaves the intent in the queue.
     */
    private fun nextStarted(activity: Activity): String? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).peekNextStartedActivity()?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun splashLeadsNonVipToPaywall() {
        val activity = Robolectric.buildActivity(ViewFlashActivity::class.java).setup().get()
        // With no purchases recorded, the splash must route to PreviewActivity and close itself.
        assertEquals(PreviewActivity::class.java.name, nextStarted(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownedSubscriptionStartsAtMainWithoutThePaywall() {
        // One owned purchase of the weekly subscription product, with purchase token t1.
        BillingClient.setPurchasesForTest(listOf(Purchase("""{"productId":"com.aesthetic.iconpack.weekly","purchaseToken":"t1"}""", "")))
        // a new process: the store is asked afresh when the splash checks the purchase status
        PurchaseManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(PurchaseManager.getInstance(), null)
        val activity = Robolectric.buildActivity(ViewFlashActivity::class.java).setup().get()
        try {
            assertEquals(MainActivity::class.java.name, nextStarted(activity))
        } finally {
            // Order matters: the purchases are cleared first, then restore runs against the empty
            // list, and the looper is drained so its callbacks land before VIP is forced off.
            BillingClient.setPurchasesForTest(emptyList())
            PurchaseManager.getInstance().restorePurchases(activity)
            shadowOf(Looper.getMainLooper()).idle()
            CemAdManager.getInstance(activity).setIsVip(false)
        }
    }

    @Test
    fun paywallCloseLeadsToMain() {
        val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        // Tapping the back image is the paywall's close action.
        activity.findViewById<android.view.View>(R.id.imvBack).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun mainShowsItsFiveTabs() {
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager.fragments
        // The header title starts on the themes string, the first tab.
        assertEquals(activity.getString(R.string.themes), activity.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        val content = activity.findViewById<View>(R.id.frameContent)
        val bar = activity.findViewById<ViewGroup>(R.id.bottomView)
        // The content frame must have a height and lie wholly between the header's bottom edge and
        // the bottom bar's top edge.
        assertTrue(content.height > 0 && content.top >= activity.findViewById<View>(R.id.included).bottom && content.bottom <= bar.top)
        // each tab, picked on the bottom bar, shows its page in that room
        listOf(ThemeFragment::class, IconFragment::class, WidgetFragment::class, TimeLineFragment::class, WallpaperFragment::class)
            .forEachIndexed { tab, type ->
                bar.getChildAt(tab).performClick()
                // Draining the looper commits the fragment switch before the page is checked.
                shadowOf(Looper.getMainLooper()).idle()
                // Child index on the bar maps to the list order: 0 themes, 1 icons, 2 widgets, 3
                // timeline, 4 wallpapers. The type's simple name is the failure message.
                val page = fragments.first { type.isInstance(it) }.requireView()
                assertTrue(type.simpleName, page.isShown && page.width > 0 && page.height > 0)
            }
    }
}
