/*
 * Declares the entry point that injects the dependencies of a CreateWidgetSuccessActivity
 * instance.
 */
package com.priberio.snapkit.ui.activity;

public interface CreateWidgetSuccessActivity_GeneratedInjector {
  void injectCreateWidgetSuccessActivity(CreateWidgetSuccessActivity createWidgetSuccessActivity);
}
