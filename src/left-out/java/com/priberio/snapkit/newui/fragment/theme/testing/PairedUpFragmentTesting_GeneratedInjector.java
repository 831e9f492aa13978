/*
 * Lets an implementing component supply the dependencies of a PairedUpFragmentTesting.
 */
package com.priberio.snapkit.newui.fragment.theme.testing;

public interface PairedUpFragmentTesting_GeneratedInjector {
  void injectPairedUpFragmentTesting(PairedUpFragmentTesting pairedUpFragmentTesting);
}
