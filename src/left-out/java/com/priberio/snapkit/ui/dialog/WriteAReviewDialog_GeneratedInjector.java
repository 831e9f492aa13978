/*
 * Declares one void method that takes a WriteAReviewDialog; implementers define what injecting
 * into it does.
 */
package com.priberio.snapkit.ui.dialog;

public interface WriteAReviewDialog_GeneratedInjector {
  void injectWriteAReviewDialog(WriteAReviewDialog writeAReviewDialog);
}
