/*
 * Lets an implementing component supply the dependencies of a CreationFragment.
 */
package com.priberio.snapkit.newui.fragment.home;

public interface CreationFragment_GeneratedInjector {
  void injectCreationFragment(CreationFragment creationFragment);
}
