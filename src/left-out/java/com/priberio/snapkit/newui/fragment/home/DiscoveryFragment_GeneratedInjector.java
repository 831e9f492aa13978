/*
 * Lets an implementing component supply the dependencies of a DiscoveryFragment.
 */
package com.priberio.snapkit.newui.fragment.home;

public interface DiscoveryFragment_GeneratedInjector {
  void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
