/*
 * Binds the view_holder_my_creation layout: a ConstraintLayout root with five required children,
 * among them an OrientationTouchRecyclerView and two image views. inflate creates the tree,
 * optionally attaches it, and hands the root to bind, which searches for the children by id in a
 * fixed order. Only after all five are found does bind build the holder; the first absent id stops
 * the search and is reported through a NullPointerException.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class ViewHolderMyCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final OrientationTouchRecyclerView rcvViewHolder;

  /**
   * Here a plain AppCompatTextView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtSeeAll;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewHolderMyCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvEmpty, @NonNull AppCompatImageView imvIcon,
      @NonNull OrientationTouchRecyclerView rcvViewHolder, @NonNull AppCompatTextView txtSeeAll,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.imvIcon = imvIcon;
    this.rcvViewHolder = rcvViewHolder;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout params are not generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_my_creation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.rcvViewHolder;
      OrientationTouchRecyclerView rcvViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewHolder == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      AppCompatTextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is checked last, after all child lookups have
      // succeeded.
      return new ViewHolderMyCreationBinding((ConstraintLayout) rootView, imvEmpty, imvIcon,
          rcvViewHolder, txtSeeAll, txtTitle);
    }
    // Example: with rcvViewHolder absent, imvEmpty and imvIcon pass, id stops at
    // R.id.rcvViewHolder, and that name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
