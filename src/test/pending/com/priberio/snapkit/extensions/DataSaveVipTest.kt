package com.priberio.snapkit.extensions

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.PurchaseManager
import com.priberio.snapkit.base.App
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
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun forgetPurchase() {
        BillingClient.setPurchasesForTest(emptyList())
        PurchaseManager.getInstance().restorePurchases(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun vipOnlyOnceTheStoreReportsAPurchase() {
        App.appContext = activity.applicationContext
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DataSave.isVip)
        assertFalse(DataSave.isVip())

        BillingClient.setPurchasesForTest(
            listOf(Purchase("""{"productId":"com.aesthetic.iconpack.weekly","purchaseToken":"t1"}""", ""))
        )
        PurchaseManager.getInstance().restorePurchases(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DataSave.isVip)
    }
}
