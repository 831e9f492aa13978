/*
 * Declares one void method that takes a ShowSelectApp; implementers define what injecting into it
 * does.
 */
package com.priberio.snapkit.ui.dialog;

public interface ShowSelectApp_GeneratedInjector {
  void injectShowSelectApp(ShowSelectApp showSelectApp);
}
