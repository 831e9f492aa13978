/*
 * Abstract data-binding base for the fragment_time_line layout, exposing its two included layouts
 * as nested bindings and its ViewPager2. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_time_line, and
 * the data-binding runtime creates the generated concrete class, such as
 * FragmentTimeLineBindingImpl. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.mytheme_v2.databinding.LayoutToolBarSearchHelpBinding;
import com.priberio.snapkit.R;

public abstract class FragmentTimeLineBinding extends ViewDataBinding {
  /**
   * tabBar and toolBar are bindings of included layouts, so their own views are reached through
   * them rather than directly.
   */
  @NonNull
  public final CustomTabTimelineBinding tabBar;

  @NonNull
  public final LayoutToolBarSearchHelpBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabTimelineBinding tabBar, LayoutToolBarSearchHelpBinding toolBar,
      ViewPager2 viewPager) {
    // _localFieldCount tells the superclass how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, null, false, component);
  }

  public static FragmentTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a ViewDataBinding chosen by the layout ID, and this cast narrows it
    // to this type.
    return (FragmentTimeLineBinding)bind(component, view, R.layout.fragment_time_line);
  }
}
