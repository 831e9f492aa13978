package com.norribex.admodule.inter;

/**
 * Callbacks for a purchase succeeding or failing, and for a product granted with its quantity.
 */
public interface PurchaseCallback {
    void onPurchaseSuccess();

    void onPurchaseFailed();

    void onItemSuccess(String productId, int quantity);
}
