/*
 * Declares the entry point that injects the dependencies of an EditIconBottomSheet instance.
 */
package com.priberio.snapkit.ui.bottom;

public interface EditIconBottomSheet_GeneratedInjector {
  void injectEditIconBottomSheet(EditIconBottomSheet editIconBottomSheet);
}
