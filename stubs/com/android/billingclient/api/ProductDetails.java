// Stand-in for Google Play Billing's ProductDetails (the billing service cannot be reached here):
// only what the app reads of a pricing phase.
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final String billingPeriod;

        public PricingPhase(String formattedPrice, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
