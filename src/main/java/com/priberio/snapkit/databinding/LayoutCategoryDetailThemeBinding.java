/*
 * Inflates or wraps the layout_category_detail_theme layout and exposes its ConstraintLayout root,
 * plain child views, and a nested LayoutSearchIconBinding for the tabBar child. bind looks up
 * eight children in order. The tabBar view is found like the others, then wrapped by
 * LayoutSearchIconBinding.bind before the final tvName lookup. Any missing child ends the search
 * with a NullPointerException naming it. Otherwise bind calls the private constructor with every
 * view and the nested binding. inflate builds the tree, optionally attaches it to a parent, and
 * delegates to bind.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class LayoutCategoryDetailThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLoad;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvFilter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  /**
   * Holds a binding rather than a view; the tabBar view itself is reachable through this binding,
   * not as a field here.
   */
  @NonNull
  public final LayoutSearchIconBinding tabBar;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutCategoryDetailThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLoad, @NonNull LinearLayoutCompat frameBanner,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvFilter,
      @NonNull LinearLayout linearLayout, @NonNull OrientationTouchRecyclerView rcvTheme,
      @NonNull LayoutSearchIconBinding tabBar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.frameBanner = frameBanner;
    this.imvBack = imvBack;
    this.imvFilter = imvFilter;
    this.linearLayout = linearLayout;
    this.rcvTheme = rcvTheme;
    this.tabBar = tabBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryDetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is inflated without parent layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; when attachToParent is true, the addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_category_detail_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryDetailThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order of checks: animationLoad, frameBanner, imvBack, imvFilter, linearLayout, rcvTheme,
      // tabBar, tvName; the first one absent is the one reported.
      id = R.id.animationLoad;
      FrameLayout animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvFilter;
      AppCompatImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvTheme;
      // Found like any other view; the lookup only requires the view to have this id and be
      // assignable to OrientationTouchRecyclerView.
      OrientationTouchRecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // Typed as View because only its id is checked here; its own contents are handled by the
      // nested binding below.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // Runs before tvName is looked up, so any exception thrown by this nested bind propagates
      // first and the tvName check is never reached.
      LayoutSearchIconBinding binding_tabBar = LayoutSearchIconBinding.bind(tabBar);

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw tabBar view; the cast requires the layout root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutCategoryDetailThemeBinding((ConstraintLayout) rootView, animationLoad,
          frameBanner, imvBack, imvFilter, linearLayout, rcvTheme, binding_tabBar, tvName);
    }
    // Reached only by break, so id names the missing child; if rcvTheme and tvName are both
    // absent, the message names rcvTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
