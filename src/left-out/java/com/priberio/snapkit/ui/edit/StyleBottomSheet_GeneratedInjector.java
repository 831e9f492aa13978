/*
 * Declares the entry point that injects the dependencies of a StyleBottomSheet instance.
 */
package com.priberio.snapkit.ui.edit;

public interface StyleBottomSheet_GeneratedInjector {
  void injectStyleBottomSheet(StyleBottomSheet styleBottomSheet);
}
