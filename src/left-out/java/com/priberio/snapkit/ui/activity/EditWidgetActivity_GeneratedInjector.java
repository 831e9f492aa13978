/*
 * Declares the entry point that injects the dependencies of an EditWidgetActivity instance.
 */
package com.priberio.snapkit.ui.activity;

public interface EditWidgetActivity_GeneratedInjector {
  void injectEditWidgetActivity(EditWidgetActivity editWidgetActivity);
}
