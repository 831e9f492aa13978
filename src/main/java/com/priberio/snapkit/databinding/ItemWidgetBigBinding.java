/*
 * Binds item_widget_big, resolving two frame layouts, two images and a linear layout under a
 * ConstraintLayout root. Creation runs through bind, called directly or from the inflate overloads
 * after the layout is built. Children are checked in a fixed order, and a missing one ends bind
 * with a NullPointerException that names it. All fields are final and are set once in the private
 * constructor.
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

public final class ItemWidgetBigBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the supplied root, so that root must be a
   * ConstraintLayout.
   */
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

  private ItemWidgetBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imvWidget, @NonNull LinearLayout linearAddView) {
    // Assignment order inside the constructor does not affect the result, because every final
    // field is set before the object is handed out.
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
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs, while the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_widget_big, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The labeled block gives the five lookups a single exit to the throw; only full success
    // reaches the constructor call inside it.
    missingId: {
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
      // linearAddView is checked last, so it is reported only when the four views before it were
      // all found.
      LinearLayout linearAddView = ViewBindings.findChildViewById(rootView, id);
      if (linearAddView == null) {
        break missingId;
      }

      return new ItemWidgetBigBinding((ConstraintLayout) rootView, animationLayout, fragmentLayout,
          imgCheck, imvWidget, linearAddView);
    }
    // For example, if imgCheck is missing, both frame layouts are found first, id is R.id.imgCheck
    // when the block breaks, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
