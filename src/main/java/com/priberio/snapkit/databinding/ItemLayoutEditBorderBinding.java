/*
 * Binds the item_layout_edit_border layout: a FrameLayout root, an inner FrameLayout fmBackground
 * and a ShapeableImageView thumbnail. fmParent is the root itself rather than a looked-up child,
 * so it and getRoot() are one object. The inflate methods create the tree and pass it to bind.
 * bind finds fmBackground and then imgThumb, and builds the binding only when both exist.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.priberio.snapkit.R;

public final class ItemLayoutEditBorderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, separate from the root.
   */
  @NonNull
  public final FrameLayout fmBackground;

  @NonNull
  public final FrameLayout fmParent;

  @NonNull
  public final ShapeableImageView imgThumb;

  private ItemLayoutEditBorderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmBackground, @NonNull FrameLayout fmParent,
      @NonNull ShapeableImageView imgThumb) {
    this.rootView = rootView;
    this.fmBackground = fmBackground;
    this.fmParent = fmParent;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEditBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it may be null.
   */
  @NonNull
  public static ItemLayoutEditBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_edit_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEditBorderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmBackground;
      FrameLayout fmBackground = ViewBindings.findChildViewById(rootView, id);
      if (fmBackground == null) {
        break missingId;
      }

      // A root of another ViewGroup type that does contain fmBackground fails here with
      // ClassCastException, before imgThumb is looked up.
      FrameLayout fmParent = (FrameLayout) rootView;

      id = R.id.imgThumb;
      ShapeableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      return new ItemLayoutEditBorderBinding((FrameLayout) rootView, fmBackground, fmParent,
          imgThumb);
    }
    // Example: with fmBackground found and imgThumb absent, id holds R.id.imgThumb when the break
    // leaves the block, so the message names imgThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
