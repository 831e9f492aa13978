/*
 * Abstract data-binding base for the creation layout. It exposes the tab bar and toolbar as
 * bindings of included layouts, plus the ViewPager2 as a plain view. Each non-deprecated factory
 * passes DataBindingUtil's default component to a deprecated overload that takes an explicit
 * component. inflate goes through ViewDataBinding.inflateInternal; bind goes through
 * ViewDataBinding.bind with this layout's id, and the library resolves the concrete subclass from
 * that id.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.mytheme_v2.R;

public abstract class FragmentCreationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabToolsCreationBinding tabBar;

  @NonNull
  public final LayoutToolBarSearchHelpBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. tabBar and toolBar
   * arrive already bound as nested bindings, not raw views.
   */
  protected FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabToolsCreationBinding tabBar, LayoutToolBarSearchHelpBinding toolBar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.toolBar = toolBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates fragment_creation and binds it; the generic type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the root itself.
    return ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, null, false, component);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_creation layout, because the library picks the
    // binding class by this layout id.
    return (FragmentCreationBinding)bind(component, view, R.layout.fragment_creation);
  }
}
