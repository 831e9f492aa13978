/*
 * Declares the entry point that injects the dependencies of a VideoCoinsFragment instance.
 */
package com.priberio.snapkit.ui.coins;

public interface VideoCoinsFragment_GeneratedInjector {
  void injectVideoCoinsFragment(VideoCoinsFragment videoCoinsFragment);
}
