/*
 * Lets an implementing component supply the dependencies of an IconHashtagFragment.
 */
package com.priberio.snapkit.newui.fragment.timeline;

public interface IconHashtagFragment_GeneratedInjector {
  void injectIconHashtagFragment(IconHashtagFragment iconHashtagFragment);
}
