/*
 * Gives field access to the item_edit_font_style layout's RecyclerView and title TextView, held
 * beside the ConstraintLayout root. Both inflate overloads lead to bind, which alone calls the
 * constructor and first makes sure each required child exists.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemEditFontStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvFontStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as passed, with no checks of its own; bind has done the null checks before
   * calling.
   */
  private ItemEditFontStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvFontStyle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvFontStyle = rcvFontStyle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditFontStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so after any break the variable holds exactly the id that
      // failed. Here a missing rcvFontStyle stops the search before tvTitle is tried.
      id = R.id.rcvFontStyle;
      RecyclerView rcvFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvFontStyle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditFontStyleBinding((ConstraintLayout) rootView, rcvFontStyle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
