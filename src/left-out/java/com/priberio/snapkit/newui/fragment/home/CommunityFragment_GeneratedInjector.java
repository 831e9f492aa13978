/*
 * Lets an implementing component supply the dependencies of a CommunityFragment.
 */
package com.priberio.snapkit.newui.fragment.home;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
