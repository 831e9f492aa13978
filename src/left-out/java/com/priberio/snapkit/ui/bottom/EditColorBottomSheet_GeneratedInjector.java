/*
 * Declares the entry point that injects the dependencies of an EditColorBottomSheet instance.
 */
package com.priberio.snapkit.ui.bottom;

public interface EditColorBottomSheet_GeneratedInjector {
  void injectEditColorBottomSheet(EditColorBottomSheet editColorBottomSheet);
}
