/*
 * Lets an implementing component supply the dependencies of an UnlockWallpaperFragment.
 */
package com.priberio.snapkit.newui.fragment.wallpaper;

public interface UnlockWallpaperFragment_GeneratedInjector {
  void injectUnlockWallpaperFragment(UnlockWallpaperFragment unlockWallpaperFragment);
}
