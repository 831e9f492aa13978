/*
 * Lets an implementing component supply the dependencies of a CategoryWidgetFragment.
 */
package com.priberio.snapkit.newui.fragment.category;

public interface CategoryWidgetFragment_GeneratedInjector {
  void injectCategoryWidgetFragment(CategoryWidgetFragment categoryWidgetFragment);
}
