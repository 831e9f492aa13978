/*
 * Declares the entry point that injects the dependencies of a ColorGradientEditFragment instance.
 */
package com.priberio.snapkit.ui.fragment.color;

public interface ColorGradientEditFragment_GeneratedInjector {
  void injectColorGradientEditFragment(ColorGradientEditFragment colorGradientEditFragment);
}
