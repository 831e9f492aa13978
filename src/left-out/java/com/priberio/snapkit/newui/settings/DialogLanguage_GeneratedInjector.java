/*
 * Lets an implementing component supply the dependencies of a DialogLanguage.
 */
package com.priberio.snapkit.newui.settings;

public interface DialogLanguage_GeneratedInjector {
  void injectDialogLanguage(DialogLanguage dialogLanguage);
}
