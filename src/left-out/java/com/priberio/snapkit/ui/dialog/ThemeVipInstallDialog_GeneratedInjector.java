/*
 * Declares one void method that takes a ThemeVipInstallDialog; implementers define what injecting
 * into it does.
 */
package com.priberio.snapkit.ui.dialog;

public interface ThemeVipInstallDialog_GeneratedInjector {
  void injectThemeVipInstallDialog(ThemeVipInstallDialog themeVipInstallDialog);
}
