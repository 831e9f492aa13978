/*
 * Binds the eight child views of the layout_related_theme layout to typed fields, so callers reach
 * them through this holder instead of repeated lookups. Both inflate overloads produce the view
 * tree and pass its root to bind. bind searches beneath the root for each view in a fixed order:
 * animation frame, back and main images, two linear layouts, the list, the shimmer container, then
 * the name text. The holder is built only when all eight are found. The first missing view raises
 * a NullPointerException whose message holds that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class LayoutRelatedThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final LinearLayout layoutToolBar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A custom list view from the mytools library; bind looks it up with the same generic search as
   * the plain views.
   */
  @NonNull
  public final OrientationTouchRecyclerView rcView;

  /**
   * Shimmer container from the Facebook shimmer library, bound like any other view by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutRelatedThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvImage, @NonNull LinearLayout layoutToolBar,
      @NonNull LinearLayout linearLayout, @NonNull OrientationTouchRecyclerView rcView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvBack = imvBack;
    this.imvImage = imvImage;
    this.layoutToolBar = layoutToolBar;
    this.linearLayout = linearLayout;
    this.rcView = rcView;
    this.shimmer = shimmer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not set until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building layout params; attaching is done by hand below, so
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_related_theme, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // id is assigned just before each search, so a break leaves id naming the absent view.
    // Searches stop at the first failure: if imvImage and shimmer are both missing, only imvImage
    // appears in the message, and the later views are never searched.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      LinearLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcView;
      OrientationTouchRecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutRelatedThemeBinding((ConstraintLayout) rootView, animationLayout, imvBack,
          imvImage, layoutToolBar, linearLayout, rcView, shimmer, tvName);
    }
    // getResourceName maps the int id to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
