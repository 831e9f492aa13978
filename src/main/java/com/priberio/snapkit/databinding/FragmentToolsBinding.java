/*
 * Abstract data-binding base for the fragment_tools layout, holding its DiscreteScrollView and
 * CustomNativeView. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_tools, and each bind overload calls ViewDataBinding.bind with the same ID, so
 * the concrete subclass is created by the data-binding runtime. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.mytools.inifinite.DiscreteScrollView;
import com.priberio.snapkit.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final DiscreteScrollView bannerViewPager;

  @NonNull
  public final CustomNativeView nativeView;

  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView bannerViewPager, CustomNativeView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.nativeView = nativeView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true; with a null root
    // and false it stays detached.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the runtime returns for this layout ID.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
