/*
 * Lets an implementing component supply the dependencies of an UnPairedFragmentTesting.
 */
package com.priberio.snapkit.newui.fragment.theme.testing;

public interface UnPairedFragmentTesting_GeneratedInjector {
  void injectUnPairedFragmentTesting(UnPairedFragmentTesting unPairedFragmentTesting);
}
