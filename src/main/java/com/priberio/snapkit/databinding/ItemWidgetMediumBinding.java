/*
 * Inflates or wraps the item_widget_medium layout and exposes its ConstraintLayout root with five
 * required children: two FrameLayouts, two ImageViews and a LinearLayout. inflate creates the tree
 * and passes it to bind, and bind can also be handed a tree inflated elsewhere. bind is the only
 * way to reach the private constructor, so an instance exists only when every child was found.
 * Lookups run in declaration order, and the first missing id stops the search and becomes the
 * exception message.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imvWidget;

  @NonNull
  public final LinearLayout linearAddView;

  private ItemWidgetMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull ImageView imgCheck, @NonNull ImageView imvWidget,
      @NonNull LinearLayout linearAddView) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.fragmentLayout = fragmentLayout;
    this.imgCheck = imgCheck;
    this.imvWidget = imvWidget;
    this.linearAddView = linearAddView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent layout params; whoever adds it to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since attaching is deferred to addView; a
    // true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMediumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Check order matters only for error reporting: each id is stored in id before its lookup,
      // so the break leaves the failing one behind.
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
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      ImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      id = R.id.linearAddView;
      LinearLayout linearAddView = ViewBindings.findChildViewById(rootView, id);
      if (linearAddView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new ItemWidgetMediumBinding((ConstraintLayout) rootView, animationLayout,
          fragmentLayout, imgCheck, imvWidget, linearAddView);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing imgCheck
    // yields a message ending in id/imgCheck rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
