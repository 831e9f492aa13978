/*
 * Lets an implementing component supply the dependencies of a CategoryLiveWallFragment.
 */
package com.priberio.snapkit.newui.fragment.category;

public interface CategoryLiveWallFragment_GeneratedInjector {
  void injectCategoryLiveWallFragment(CategoryLiveWallFragment categoryLiveWallFragment);
}
