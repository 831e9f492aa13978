/*
 * Lets an implementing component supply the dependencies of a UserIconTimelineFragment.
 */
package com.priberio.snapkit.newui.fragment.timeline.byuser;

public interface UserIconTimelineFragment_GeneratedInjector {
  void injectUserIconTimelineFragment(UserIconTimelineFragment userIconTimelineFragment);
}
