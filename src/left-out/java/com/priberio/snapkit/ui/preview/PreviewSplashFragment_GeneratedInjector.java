/*
 * Declares the entry point that injects the dependencies of a PreviewSplashFragment instance.
 */
package com.priberio.snapkit.ui.preview;

public interface PreviewSplashFragment_GeneratedInjector {
  void injectPreviewSplashFragment(PreviewSplashFragment previewSplashFragment);
}
