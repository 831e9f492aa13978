/*
 * Checks PurchaseManager for a user with no purchases. Ads stay on, and restoring purchases and
 * starting a subscription purchase each report onPurchaseFailed once. That gives two failed
 * entries and no success or item entry.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.os.Looper
import com.norribex.admodule.inter.PurchaseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseManagerTest {
    @Test
    fun unpaidUserKeepsAdsAndRestoreReportsFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val manager = PurchaseManager.getInstance()
        assertFalse(manager.isRemovedAds(activity))
        manager.setCallback(object : PurchaseCallback {
            override fun onPurchaseSuccess() {
                events += "success"
            }

            override fun onPurchaseFailed() {
                events += "failed"
            }

            override fun onItemSuccess(productId: String, quantity: Int) {
                events += "item $productId"
            }
        })
        manager.restorePurchases(activity)
        manager.purchaseSub(activity, "com.aesthetic.iconpack.weekly")
        // Lets any result posted to the main looper arrive before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isRemovedAds(activity))
        assertEquals(listOf("failed", "failed"), events)
    }
}
