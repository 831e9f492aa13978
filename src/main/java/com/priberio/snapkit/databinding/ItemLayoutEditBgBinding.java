/*
 * Binds the item_layout_edit_bg layout, a FrameLayout holding a delete icon and a thumbnail. The
 * fmParent field is the root view itself, taken by cast instead of by id lookup, so fmParent and
 * getRoot() return the same object. bind checks imgDelete and then imgThumb, and throws naming the
 * first one that is absent.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.priberio.snapkit.R;

public final class ItemLayoutEditBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference apply to one view.
   */
  @NonNull
  public final FrameLayout fmParent;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgThumb;

  private ItemLayoutEditBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmParent,
      @NonNull AppCompatImageView imgDelete, @NonNull ShapeableImageView imgThumb) {
    this.rootView = rootView;
    this.fmParent = fmParent;
    this.imgDelete = imgDelete;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the FrameLayout itself. It is added to parent afterwards only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_edit_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEditBgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // fmParent is the root itself, so no lookup is made for it. This cast runs before any
      // lookup, so a root that is not a FrameLayout fails at once with ClassCastException.
      FrameLayout fmParent = (FrameLayout) rootView;

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ShapeableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // rootView and fmParent receive the same view.
      return new ItemLayoutEditBgBinding((FrameLayout) rootView, fmParent, imgDelete, imgThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
