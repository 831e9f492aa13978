// Stand-in for Google Play Billing's BillingClient (the billing service cannot be reached here):
// it connects at once, its store lists no products, a purchase flow cannot start, and the user
// owns nothing. Only a test's own call (setPurchasesForTest) gives the user purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static volatile List<Purchase> testPurchases = Collections.emptyList();
    /**
     * The listener is kept but never called here, because no purchase flow runs, so
     * onPurchasesUpdated never fires.
     */
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = new ArrayList<>(purchases);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        HANDLER.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        HANDLER.post(() -> responseListener.onProductDetailsResponse(ok(), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The stand-in store sells nothing");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>(testPurchases);
        HANDLER.post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    /**
     * Reports OK for any token here without checking it, whereas Play Billing checks the token
     * against the user's purchases.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        HANDLER.post(() -> responseListener.onConsumeResponse(ok(), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        HANDLER.post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener set, whereas Play Billing's build() throws in that case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
