/*
 * Lets an implementing component supply the dependencies of a HowToUseDetailFragment.
 */
package com.priberio.snapkit.newui.howtouse;

public interface HowToUseDetailFragment_GeneratedInjector {
  void injectHowToUseDetailFragment(HowToUseDetailFragment howToUseDetailFragment);
}
