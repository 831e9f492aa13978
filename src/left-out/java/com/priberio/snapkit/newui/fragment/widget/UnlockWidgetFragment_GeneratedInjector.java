/*
 * Lets an implementing component supply the dependencies of an UnlockWidgetFragment.
 */
package com.priberio.snapkit.newui.fragment.widget;

public interface UnlockWidgetFragment_GeneratedInjector {
  void injectUnlockWidgetFragment(UnlockWidgetFragment unlockWidgetFragment);
}
