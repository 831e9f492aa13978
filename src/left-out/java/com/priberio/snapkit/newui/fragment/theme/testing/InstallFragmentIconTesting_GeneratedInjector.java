/*
 * Lets an implementing component supply the dependencies of an InstallFragmentIconTesting.
 */
package com.priberio.snapkit.newui.fragment.theme.testing;

public interface InstallFragmentIconTesting_GeneratedInjector {
  void injectInstallFragmentIconTesting(InstallFragmentIconTesting installFragmentIconTesting);
}
