/*
 * Abstract data-binding base for the discover screen layout. It exposes the reload button, the
 * gift frame with its image and close icons, a Lottie loading animation, the discover list, and
 * the toolbar as a binding of an included layout. Factories without a component argument pass
 * DataBindingUtil's default component to deprecated overloads. inflate runs through
 * ViewDataBinding.inflateInternal, and bind runs through ViewDataBinding.bind keyed by
 * fragment_discover, which resolves the concrete subclass.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReload;

  @NonNull
  public final ConstraintLayout frameGift;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvGift;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final OrientationTouchRecyclerView rcvDiscover;

  @NonNull
  public final LayoutToolBarSearchHelpBinding toolBar;

  /**
   * Parameters follow the field order, not the order of views in the layout; subclasses must pass
   * them in exactly this sequence. toolBar is a nested binding rather than a view.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnReload, ConstraintLayout frameGift, AppCompatImageView imvClose,
      AppCompatImageView imvGift, LottieAnimationView loadingView,
      OrientationTouchRecyclerView rcvDiscover, LayoutToolBarSearchHelpBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.frameGift = frameGift;
    this.imvClose = imvClose;
    this.imvGift = imvGift;
    this.loadingView = loadingView;
    this.rcvDiscover = rcvDiscover;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_discover under the given parent, attaches only when asked,
    // and returns the bound instance.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of fragment_discover, since the layout id decides which
    // binding class the library builds.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
