/*
 * Lets an implementing component supply the dependencies of an UnlockThemeFragment.
 */
package com.priberio.snapkit.newui.fragment.theme.install;

public interface UnlockThemeFragment_GeneratedInjector {
  void injectUnlockThemeFragment(UnlockThemeFragment unlockThemeFragment);
}
