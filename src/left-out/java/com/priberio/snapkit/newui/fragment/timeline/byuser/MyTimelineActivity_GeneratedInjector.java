/*
 * Declares one void method that takes a MyTimelineActivity; implementers define what injecting
 * into it does.
 */
package com.priberio.snapkit.newui.fragment.timeline.byUser;

public interface MyTimelineActivity_GeneratedInjector {
  void injectMyTimelineActivity(MyTimelineActivity myTimelineActivity);
}
