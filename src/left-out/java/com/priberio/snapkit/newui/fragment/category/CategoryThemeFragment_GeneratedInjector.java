/*
 * Lets an implementing component supply the dependencies of a CategoryThemeFragment.
 */
package com.priberio.snapkit.newui.fragment.category;

public interface CategoryThemeFragment_GeneratedInjector {
  void injectCategoryThemeFragment(CategoryThemeFragment categoryThemeFragment);
}
