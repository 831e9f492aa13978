/*
 * Abstract data-binding holder for the swipe_layout_recyclerview layout. It exposes the layout's
 * loading animation, empty-state image, custom recycler and swipe-refresh container as final
 * fields. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants that take one. The protected constructor forwards the binding bookkeeping to
 * ViewDataBinding and stores the views that a subclass has already resolved.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public abstract class SwipeLayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView idPBLoading;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected SwipeLayoutRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView idPBLoading, AppCompatImageView imvEmpty,
      OrientationTouchRecyclerView rcvTheme, SwipeRefreshLayout swipeLayout) {
    // _localFieldCount sizes the base class's tracking of observable fields; the concrete subclass
    // in this document passes 0 because the layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.idPBLoading = idPBLoading;
    this.imvEmpty = imvEmpty;
    this.rcvTheme = rcvTheme;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static SwipeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates swipe_layout_recyclerview into root, attaching it only when
    // attachToRoot is true, and returns the binding object for the new tree.
    return ViewDataBinding.<SwipeLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.swipe_layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<SwipeLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.swipe_layout_recyclerview, null, false, component);
  }

  public static SwipeLayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeLayoutRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view; the cast
    // assumes the view was inflated from swipe_layout_recyclerview.
    return (SwipeLayoutRecyclerviewBinding)bind(component, view, R.layout.swipe_layout_recyclerview);
  }
}
