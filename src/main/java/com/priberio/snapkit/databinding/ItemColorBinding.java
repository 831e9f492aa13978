/*
 * Wraps the views of the item_color layout in one object. Both inflate overloads build the view
 * tree and pass its root to bind, which finds the two image views by ID and returns them with the
 * root. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView choose;

  @NonNull
  public final AppCompatImageView imgColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView choose, @NonNull AppCompatImageView imgColor) {
    this.rootView = rootView;
    this.choose = choose;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and bind gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the first missing view breaks out of
    // this block with id naming it for the error below.
    missingId: {
      id = R.id.choose;
      AppCompatImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.imgColor;
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, choose, imgColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
