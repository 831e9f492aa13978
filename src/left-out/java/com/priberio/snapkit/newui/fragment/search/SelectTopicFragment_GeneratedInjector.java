/*
 * Lets an implementing component supply the dependencies of a SelectTopicFragment.
 */
package com.priberio.snapkit.newui.fragment.search;

public interface SelectTopicFragment_GeneratedInjector {
  void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment);
}
