/*
 * Binds the single AppCompatImageView of a ConstraintLayout-rooted layout, either after inflating
 * that layout or on a tree built elsewhere.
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

public final class LayoutColorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvColor;

  private LayoutColorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvColor) {
    this.rootView = rootView;
    this.imvColor = imvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent alone triggers addView, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorDetailBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the check is inline and id never
    // changes, so the error always names imvColor.
    int id = R.id.imvColor;
    AppCompatImageView imvColor = ViewBindings.findChildViewById(rootView, id);
    if (imvColor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the bound tree is not rooted at a
    // ConstraintLayout.
    return new LayoutColorDetailBinding((ConstraintLayout) rootView, imvColor);
  }
}
