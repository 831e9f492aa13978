/*
 * Declares the entry point that injects the dependencies of a CoinsSocialPageFragment instance.
 */
package com.priberio.snapkit.ui.coins;

public interface CoinsSocialPageFragment_GeneratedInjector {
  void injectCoinsSocialPageFragment(CoinsSocialPageFragment coinsSocialPageFragment);
}
