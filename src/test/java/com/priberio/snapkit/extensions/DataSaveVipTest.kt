/*
 * Drives the billing flow against the test BillingClient to show that VIP status follows owned
 * purchases. Starting a subscription purchase alone leaves VIP off, and a restore that finds the
 * weekly product turns it on. The after-hook empties the test purchases, restores again and clears
 * the ad manager's VIP flag, so VIP state does not carry into the next test.
 */
package com.priberio.snapkit.extensions

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.snapkit.ui.activity.PreviewActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataSaveVipTest {
    /**
     * Built anew for each test, since JUnit creates a fresh instance per test method.
     */
    private val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()

    @After
    fun forgetPurchase() {
        BillingClient.setPurchasesForTest(emptyList())
        PurchaseManager.getInstance().restorePurchases(activity)
        // Advances the paused main looper by two seconds so the restore callbacks posted there,
        // including delayed ones, run before the flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        CemAdManager.getInstance(activity).setIsVip(false)
    }

    @Test
    fun vipStaysOffUntilThePurchaseFlowGrantsIt() {
        assertFalse(DataSave.isVip)
        val purchases = PurchaseManager.getInstance()
        purchases.setCallback(activity)
        purchases.purchaseSub(activity, "com.aesthetic.iconpack.weekly")
        // With no purchase registered yet, the purchase call must not grant VIP by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(DataSave.isVip())

        BillingClient.setPurchasesForTest(
            listOf(Purchase("""{"productId":"com.aesthetic.iconpack.weekly","purchaseToken":"t1"}""", ""))
        )
        // The restore now finds the weekly product among the test purchases, and that alone is
        // what turns VIP on.
        purchases.restorePurchases(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(DataSave.isVip)
    }
}
