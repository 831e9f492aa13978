/*
 * Lets an implementing component supply the dependencies of a ThemeTimeLineFragment.
 */
package com.priberio.snapkit.newui.fragment.timeline;

public interface ThemeTimeLineFragment_GeneratedInjector {
  void injectThemeTimeLineFragment(ThemeTimeLineFragment themeTimeLineFragment);
}
