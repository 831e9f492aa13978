/*
 * Declares the entry point that injects the dependencies of a CoinsQuitDialogFragment instance.
 */
package com.priberio.snapkit.ui.coins;

public interface CoinsQuitDialogFragment_GeneratedInjector {
  void injectCoinsQuitDialogFragment(CoinsQuitDialogFragment coinsQuitDialogFragment);
}
