/*
 * Lets an implementing component supply the dependencies of a MyCreationFragment.
 */
package com.priberio.snapkit.newui.fragment.creation;

public interface MyCreationFragment_GeneratedInjector {
  void injectMyCreationFragment(MyCreationFragment myCreationFragment);
}
