/*
 * Declares the entry point that injects the dependencies of a CoinsNewUserDialogFragment instance.
 */
package com.priberio.snapkit.ui.coins;

public interface CoinsNewUserDialogFragment_GeneratedInjector {
  void injectCoinsNewUserDialogFragment(CoinsNewUserDialogFragment coinsNewUserDialogFragment);
}
