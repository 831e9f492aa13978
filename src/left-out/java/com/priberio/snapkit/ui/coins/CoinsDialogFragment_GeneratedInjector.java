/*
 * Declares the entry point that injects the dependencies of a CoinsDialogFragment instance.
 */
package com.priberio.snapkit.ui.coins;

public interface CoinsDialogFragment_GeneratedInjector {
  void injectCoinsDialogFragment(CoinsDialogFragment coinsDialogFragment);
}
