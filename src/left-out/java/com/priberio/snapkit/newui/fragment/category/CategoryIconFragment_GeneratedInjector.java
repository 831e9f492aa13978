/*
 * Lets an implementing component supply the dependencies of a CategoryIconFragment.
 */
package com.priberio.snapkit.newui.fragment.category;

public interface CategoryIconFragment_GeneratedInjector {
  void injectCategoryIconFragment(CategoryIconFragment categoryIconFragment);
}
