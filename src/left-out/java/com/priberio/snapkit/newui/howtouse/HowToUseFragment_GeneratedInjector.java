/*
 * Lets an implementing component supply the dependencies of a HowToUseFragment.
 */
package com.priberio.snapkit.newui.howtouse;

public interface HowToUseFragment_GeneratedInjector {
  void injectHowToUseFragment(HowToUseFragment howToUseFragment);
}
