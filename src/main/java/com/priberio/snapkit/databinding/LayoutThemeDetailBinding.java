/*
 * Declares the data-binding holder for the layout_theme_detail layout: a loading animation, a
 * theme list and a swipe-to-refresh container. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. The bind methods wrap existing views through
 * ViewDataBinding.bind and cast the result to this type. The concrete subclass supplies the views
 * and the binding logic through the protected constructor.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public abstract class LayoutThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks. The three views are stored as public final fields for direct access.
   */
  protected LayoutThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingView, OrientationTouchRecyclerView rcvTheme,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.rcvTheme = rcvTheme;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<LayoutThemeDetailBinding>inflateInternal(inflater, R.layout.layout_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not set by a
    // container.
    return ViewDataBinding.<LayoutThemeDetailBinding>inflateInternal(inflater, R.layout.layout_theme_detail, null, false, component);
  }

  public static LayoutThemeDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_theme_detail; the layout id is passed so the binding
    // built matches this type.
    return (LayoutThemeDetailBinding)bind(component, view, R.layout.layout_theme_detail);
  }
}
