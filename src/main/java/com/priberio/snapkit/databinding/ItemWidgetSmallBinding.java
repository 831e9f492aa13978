/*
 * Inflates or wraps the item_widget_small layout, keeping its ConstraintLayout root and five
 * required children: two FrameLayouts, two AppCompatImageViews and a LinearLayout. inflate
 * produces the tree, optionally adds it to a parent, and hands it to bind. bind alone calls the
 * private constructor, and it does so only after each child has been found. The children are
 * looked up in a fixed order, and the first miss is reported by resource name in a
 * NullPointerException.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.priberio.snapkit.R;

public final class ItemWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imvWidget;

  @NonNull
  public final LinearLayout linearAddView;

  private ItemWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imvWidget, @NonNull LinearLayout linearAddView) {
    // All fields are final and assigned exactly once, so assigning linearAddView first has no
    // effect on the result.
    this.linearAddView = linearAddView;
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.fragmentLayout = fragmentLayout;
    this.imgCheck = imgCheck;
    this.imvWidget = imvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent-derived layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment happens in addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go animationLayout, fragmentLayout, imgCheck, imvWidget, linearAddView, and id is
      // updated before each, so the break leaves the first missing one.
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      AppCompatImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      id = R.id.linearAddView;
      LinearLayout linearAddView = ViewBindings.findChildViewById(rootView, id);
      if (linearAddView == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemWidgetSmallBinding((ConstraintLayout) rootView, animationLayout, fragmentLayout,
          imgCheck, imvWidget, linearAddView);
    }
    // Turns the stored id into a package:id/entry name; if only linearAddView is missing, the
    // message ends with id/linearAddView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
