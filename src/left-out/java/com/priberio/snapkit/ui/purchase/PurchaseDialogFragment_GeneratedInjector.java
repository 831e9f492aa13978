/*
 * Declares the entry point that injects the dependencies of a PurchaseDialogFragment instance.
 */
package com.priberio.snapkit.ui.purchase;

public interface PurchaseDialogFragment_GeneratedInjector {
  void injectPurchaseDialogFragment(PurchaseDialogFragment purchaseDialogFragment);
}
