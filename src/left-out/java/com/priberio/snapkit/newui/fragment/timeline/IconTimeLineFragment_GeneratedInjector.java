/*
 * Lets an implementing component supply the dependencies of an IconTimeLineFragment.
 */
package com.priberio.snapkit.newui.fragment.timeline;

public interface IconTimeLineFragment_GeneratedInjector {
  void injectIconTimeLineFragment(IconTimeLineFragment iconTimeLineFragment);
}
