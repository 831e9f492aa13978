/*
 * Declares one void method that takes a ShowImageThemeDetailActivity; implementers define what
 * injecting into it does.
 */
package com.priberio.snapkit.ui.dialog;

public interface ShowImageThemeDetailActivity_GeneratedInjector {
  void injectShowImageThemeDetailActivity(
      ShowImageThemeDetailActivity showImageThemeDetailActivity);
}
