/*
 * Inflates or binds the item_icon_custom layout and keeps typed references to its ConstraintLayout
 * root and two image views, imvSelect and imvTheme. Both inflate overloads end in bind, which
 * finds the children in that order and builds the holder only when both exist.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemIconCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvSelect;

  @NonNull
  public final AppCompatImageView imvTheme;

  private ItemIconCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvSelect, @NonNull AppCompatImageView imvTheme) {
    this.rootView = rootView;
    this.imvSelect = imvSelect;
    this.imvTheme = imvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attach false leaves adding it to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_icon_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // imvSelect is checked first, so a layout lacking both views reports imvSelect.
      id = R.id.imvSelect;
      AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      // Constructor order is root, imvSelect, imvTheme; swapping the two image arguments would
      // still compile but bind the wrong views, since both have the same type.
      return new ItemIconCustomBinding((ConstraintLayout) rootView, imvSelect, imvTheme);
    }
    // getResourceName yields the full resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
