/*
 * Lets an implementing component supply the dependencies of a CategoryWallpaperFragment.
 */
package com.priberio.snapkit.newui.fragment.category;

public interface CategoryWallpaperFragment_GeneratedInjector {
  void injectCategoryWallpaperFragment(CategoryWallpaperFragment categoryWallpaperFragment);
}
