/*
 * Lets an implementing component supply the dependencies of an InstallFragmentWallpaperTesting,
 * through one method.
 */
package com.priberio.snapkit.newui.fragment.theme.testing;

public interface InstallFragmentWallpaperTesting_GeneratedInjector {
  void injectInstallFragmentWallpaperTesting(
      InstallFragmentWallpaperTesting installFragmentWallpaperTesting);
}
