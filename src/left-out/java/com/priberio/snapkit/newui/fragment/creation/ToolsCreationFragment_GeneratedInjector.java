/*
 * Lets an implementing component supply the dependencies of a ToolsCreationFragment.
 */
package com.priberio.snapkit.newui.fragment.creation;

public interface ToolsCreationFragment_GeneratedInjector {
  void injectToolsCreationFragment(ToolsCreationFragment toolsCreationFragment);
}
