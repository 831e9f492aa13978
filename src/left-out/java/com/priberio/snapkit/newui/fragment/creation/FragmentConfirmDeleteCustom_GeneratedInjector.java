/*
 * Lets an implementing component supply the dependencies of a FragmentConfirmDeleteCustom.
 */
package com.priberio.snapkit.newui.fragment.creation;

public interface FragmentConfirmDeleteCustom_GeneratedInjector {
  void injectFragmentConfirmDeleteCustom(
      FragmentConfirmDeleteCustom fragmentConfirmDeleteCustom);
}
