/*
 * Wraps Play Billing so the app can sell ad removal, subscriptions and consumable items. A lazily
 * built singleton creates one BillingClient on first use; when the client connects, it reloads the
 * owned products. Purchases go through launchPurchase, and their results come back in
 * onPurchasesUpdated. There, items marked as consumable are consumed, and every other item is
 * recorded as owned and acknowledged. queryOwned rebuilds the owned set from both product types
 * and turns on VIP. Set a callback before starting a purchase, because every outcome is reported
 * only through it. The two extension functions turn ISO 8601 billing periods into readable text.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.norribex.admodule.inter.PurchaseCallback
import kotlin.text.endsWith
import kotlin.text.replace
import kotlin.text.startsWith
import kotlin.text.toIntOrNull

/**
 * Turns a simple period into text: "P1M" becomes "1-month" and "P3D" becomes "3-days". A value
 * that does not start with "P" is returned unchanged. So is a value whose remainder does not parse
 * as a number: "P1Y6M" becomes "1Y6" after stripping, toIntOrNull gives null, and the raw string
 * comes back.
 */
fun ProductDetails.PricingPhase.formatBillingPeriod(): String {
    if (!billingPeriod.startsWith("P")) {
        return billingPeriod
    }

    val periods = mapOf(
        "D" to "day",
        "W" to "week",
        "M" to "month",
        "Y" to "year"
    )

    // The unit letter is always the last character, so at most one key can match, and the first
    // match returns.
    for ((key, period) in periods) {
        if (billingPeriod.endsWith(key)) {
            val number = billingPeriod
                .replace("P", "")
                .replace(key, "")
                .toIntOrNull() ?: return billingPeriod

            return if (number == 1) {
                "$number-$period" // 1-day
            } else {
                "$number-${period}s" // 2-days
            }
        }
    }

    return billingPeriod
}

/**
 * Builds a price with its period, such as "P1M" giving "$4.99/month" and "P3M" giving "$4.99/3
 * months". When withPeriod is false, only the store's formatted price is returned.
 */
fun ProductDetails.PricingPhase.formatPrice(withPeriod: Boolean): String {
    if (!withPeriod) {
        return formattedPrice
    }

    val periodUnit = run {
        val periods = mapOf(
            "D" to "day",
            "W" to "week",
            "M" to "month",
            "Y" to "year"
        )
        var periodUnit = ""
        // This loop does not stop at the first match, but since the keys are single letters
        // checked against the last character, at most one of them can match.
        for ((key, period) in periods) {
            if (billingPeriod.endsWith(key)) {
                val number = billingPeriod
                    .replace("P", "")
                    .replace(key, "")
                    .toIntOrNull()

                periodUnit = if (number == 1) {
                    period // "day"
                } else {
                    "${number ?: ""} $period" + "s" // "2 days"
                }
            }
        }
        periodUnit
    }

    return "$formattedPrice/$periodUnit"
}

class PurchaseManager private constructor() : PurchasesUpdatedListener {

    companion object {
        /**
         * lazy is synchronized by default, so every caller on any thread gets the same instance.
         */
        private val single: PurchaseManager by lazy { PurchaseManager() }

        fun getInstance(): PurchaseManager = single
    }

    private var billingClient: BillingClient? = null
    private var callback: PurchaseCallback? = null
    /**
     * Guarded by synchronizing on the set itself. A set that is not empty is what marks ads as
     * removed.
     */
    private val ownedProducts = mutableSetOf<String>()
    /**
     * Filled only by purchaseItem and held only in memory. Ids in it are consumed on purchase and
     * left out of the owned set.
     */
    private val consumableProducts = mutableSetOf<String>()
    /**
     * Filled only by launchPurchase, so getPrice returns null for a product that has not been
     * purchased or queried in this session.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()

    fun setCallback(callback: PurchaseCallback) {
        this.callback = callback
    }

    /**
     * The client is stored before startConnection, so calls made while it is connecting reuse it
     * instead of building a second one. The application context is used to build it. A disconnect
     * clears the field, so the next call builds and connects a new client.
     */
    private fun client(context: Context): BillingClient {
        billingClient?.let { return it }
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryOwned(context, client, null)
                }
            }

            override fun onBillingServiceDisconnected() {
                billingClient = null
            }
        })
        return client
    }

    /**
     * The first call only starts the connection and the async query, so it returns false until
     * queryOwned has filled the set.
     */
    fun isRemovedAds(context: Context): Boolean {
        client(context)
        return synchronized(ownedProducts) { ownedProducts.isNotEmpty() }
    }

    /**
     * One-time products return their single price. Subscriptions use the last pricing phase of
     * their first offer.
     */
    fun getPrice(productId: String, withPeriod: Boolean): String? {
        val details = productDetails[productId] ?: return null
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        return phase?.formatPrice(withPeriod)
    }

    fun purchaseSub(activity: Activity, productId: String) {
        launchPurchase(activity, productId, BillingClient.ProductType.SUBS)
    }

    fun purchaseItem(activity: Activity, productId: String) {
        // Recorded before the flow starts, so that onPurchasesUpdated and queryOwned treat this id
        // as consumable.
        consumableProducts.add(productId)
        launchPurchase(activity, productId, BillingClient.ProductType.INAPP)
    }

    /**
     * Queries details right after client(), even if the connection is not finished. A non-OK
     * result or a missing product reports onPurchaseFailed.
     */
    private fun launchPurchase(activity: Activity, productId: String, productType: String) {
        val client = client(activity)
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        client.queryProductDetailsAsync(params, object : ProductDetailsResponseListener {
            override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
                val details = list.firstOrNull { it.productId == productId }
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || details == null) {
                    callback?.onPurchaseFailed()
                    return
                }
                productDetails[productId] = details
                val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                // Only subscriptions carry offers, and the first offer's token selects the plan.
                // One-time products have no offer list, so no token is set.
                details.subscriptionOfferDetails?.firstOrNull()?.let { detailsParams.setOfferToken(it.offerToken) }
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(detailsParams.build()))
                    .build()
                val result = client.launchBillingFlow(activity, flowParams)
                // Only a failed launch is reported here. The purchase result itself arrives in
                // onPurchasesUpdated.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) callback?.onPurchaseFailed()
            }
        })
    }

    fun restorePurchases(activity: Activity) {
        queryOwned(activity, client(activity)) { restored ->
            if (restored) callback?.onPurchaseSuccess() else callback?.onPurchaseFailed()
        }
    }

    /**
     * Runs the SUBS and INAPP queries at once. remaining counts down from 2 under the lock on
     * found, so only the last response builds the result. A failed type adds nothing but still
     * counts down. The owned set is replaced, not merged.
     */
    private fun queryOwned(context: Context, client: BillingClient, onDone: ((Boolean) -> Unit)?) {
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        val found = mutableListOf<Purchase>()
        var remaining = types.size
        types.forEach { type ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build(),
                object : PurchasesResponseListener {
                    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
                        synchronized(found) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                found.addAll(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                            }
                            remaining--
                            if (remaining == 0) {
                                val owned = found.flatMap { it.products }.filter { it !in consumableProducts }
                                synchronized(ownedProducts) {
                                    ownedProducts.clear()
                                    ownedProducts.addAll(owned)
                                }
                                // VIP is only ever set to true here; owning nothing never clears
                                // it.
                                if (owned.isNotEmpty()) CemAdManager.getInstance(context).setIsVip(true)
                                onDone?.invoke(owned.isNotEmpty())
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Any non-OK code, such as a cancelled purchase, or an empty list reports failure. If no
     * client exists, the update is dropped.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            callback?.onPurchaseFailed()
            return
        }
        val client = billingClient ?: return
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            val consumable = purchase.products.firstOrNull { it in consumableProducts }
            if (consumable != null) {
                client.consumeAsync(
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                    object : ConsumeResponseListener {
                        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                callback?.onItemSuccess(consumable, purchase.quantity)
                            } else {
                                callback?.onPurchaseFailed()
                            }
                        }
                    }
                )
            } else {
                // Marked as owned at once, before the acknowledgement. Its result is ignored, and
                // it is sent only when the purchase is not yet acknowledged.
                synchronized(ownedProducts) { ownedProducts.addAll(purchase.products) }
                if (!purchase.isAcknowledged) {
                    client.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                        object : AcknowledgePurchaseResponseListener {
                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {}
                        }
                    )
                }
                // Success fires once for each non-consumable purchase in the update.
                callback?.onPurchaseSuccess()
            }
        }
    }
}
