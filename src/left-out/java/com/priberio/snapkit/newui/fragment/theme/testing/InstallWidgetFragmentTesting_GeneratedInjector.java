/*
 * Lets an implementing component supply the dependencies of an InstallWidgetFragmentTesting,
 * through one method.
 */
package com.priberio.snapkit.newui.fragment.theme.testing;

public interface InstallWidgetFragmentTesting_GeneratedInjector {
  void injectInstallWidgetFragmentTesting(
      InstallWidgetFragmentTesting installWidgetFragmentTesting);
}
