/*
 * Binds the item_layout_edit_color layout: a FrameLayout root that is also exposed as fmParent, an
 * inner fmBackground frame, and an image named img. bind finds fmBackground, takes the root as
 * fmParent, then finds img, creating the binding only if both lookups succeed. inflate builds the
 * tree and delegates to bind.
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

public final class ItemLayoutEditColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmBackground;

  /**
   * Refers to the root view, not a separate child, so rootView and fmParent are the same object.
   */
  @NonNull
  public final FrameLayout fmParent;

  @NonNull
  public final ShapeableImageView img;

  private ItemLayoutEditColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmBackground, @NonNull FrameLayout fmParent,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.fmBackground = fmBackground;
    this.fmParent = fmParent;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so root is the layout's top view. Attaching is done with
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemLayoutEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEditColorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmBackground;
      FrameLayout fmBackground = ViewBindings.findChildViewById(rootView, id);
      if (fmBackground == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself becomes fmParent. This line can fail only with
      // ClassCastException, and only after fmBackground has been found.
      FrameLayout fmParent = (FrameLayout) rootView;

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // rootView and fmParent get the same FrameLayout, cast twice.
      return new ItemLayoutEditColorBinding((FrameLayout) rootView, fmBackground, fmParent, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
