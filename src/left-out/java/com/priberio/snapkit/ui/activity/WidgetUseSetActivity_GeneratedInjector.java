/*
 * Declares the entry point that injects the dependencies of a WidgetUseSetActivity instance.
 */
package com.priberio.snapkit.ui.activity;

public interface WidgetUseSetActivity_GeneratedInjector {
  void injectWidgetUseSetActivity(WidgetUseSetActivity widgetUseSetActivity);
}
