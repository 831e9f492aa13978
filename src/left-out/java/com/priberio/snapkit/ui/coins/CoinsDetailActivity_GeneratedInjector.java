/*
 * Declares the entry point that injects the dependencies of a CoinsDetailActivity instance.
 */
package com.priberio.snapkit.ui.coins;

public interface CoinsDetailActivity_GeneratedInjector {
  void injectCoinsDetailActivity(CoinsDetailActivity coinsDetailActivity);
}
