/*
 * Lets an implementing component supply the dependencies of a CategoryFragment.
 */
package com.priberio.snapkit.newui.fragment.home;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
