/*
 * Declares one void method that takes a DownloadDialog; implementers define what injecting into it
 * does.
 */
package com.priberio.snapkit.ui.dialog;

public interface DownloadDialog_GeneratedInjector {
  void injectDownloadDialog(DownloadDialog downloadDialog);
}
