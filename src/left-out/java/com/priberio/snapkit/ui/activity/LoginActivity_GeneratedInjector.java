/*
 * Declares the entry point that injects the dependencies of a LoginActivity instance.
 */
package com.priberio.snapkit.ui.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
