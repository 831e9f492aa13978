/*
 * Lets an implementing component supply the dependencies of a PopupCongratulationsFragment.
 */
package com.priberio.snapkit.newui.fragment.widget;

public interface PopupCongratulationsFragment_GeneratedInjector {
  void injectPopupCongratulationsFragment(
      PopupCongratulationsFragment popupCongratulationsFragment);
}
