/*
 * Declares one void method that takes a LibraryDialogFragment; implementers define what injecting
 * into it does.
 */
package com.priberio.snapkit.ui.dialog;

public interface LibraryDialogFragment_GeneratedInjector {
  void injectLibraryDialogFragment(LibraryDialogFragment libraryDialogFragment);
}
