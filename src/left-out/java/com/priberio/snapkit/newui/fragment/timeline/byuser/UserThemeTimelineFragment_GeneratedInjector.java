/*
 * Lets an implementing component supply the dependencies of a UserThemeTimelineFragment.
 */
package com.priberio.snapkit.newui.fragment.timeline.byuser;

public interface UserThemeTimelineFragment_GeneratedInjector {
  void injectUserThemeTimelineFragment(UserThemeTimelineFragment userThemeTimelineFragment);
}
