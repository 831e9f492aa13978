/*
 * Lets an implementing component supply the dependencies of a SetWallpaperFragment.
 */
package com.priberio.snapkit.newui.fragment.wallpaper;

public interface SetWallpaperFragment_GeneratedInjector {
  void injectSetWallpaperFragment(SetWallpaperFragment setWallpaperFragment);
}
