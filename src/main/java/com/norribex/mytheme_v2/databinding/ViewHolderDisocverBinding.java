/*
 * Binds the view_holder_disocver layout: a ConstraintLayout root with six required children,
 * including a nested ConstraintLayout and an OrientationTouchRecyclerView. inflate builds the
 * tree, optionally attaches it and passes the root to bind, which looks up the children by id in a
 * fixed order. bind returns a holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id, and nothing partial is kept.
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

public final class ViewHolderDisocverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvAll;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final OrientationTouchRecyclerView rcvViewHolder;

  @NonNull
  public final AppCompatTextView txtAll;

  /**
   * Typed ConstraintLayout, unlike the text children, so the view under this id must be that
   * class.
   */
  @NonNull
  public final ConstraintLayout txtSeeAll;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ViewHolderDisocverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvAll, @NonNull AppCompatImageView imvIcon,
      @NonNull OrientationTouchRecyclerView rcvViewHolder, @NonNull AppCompatTextView txtAll,
      @NonNull ConstraintLayout txtSeeAll, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvAll = imvAll;
    this.imvIcon = imvIcon;
    this.rcvViewHolder = rcvViewHolder;
    this.txtAll = txtAll;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDisocverBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDisocverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since that would make inflate return parent; the manual
    // addView below keeps bind working on the new root.
    View root = inflater.inflate(R.layout.view_holder_disocver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so it stays in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDisocverBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imvAll;
      AppCompatImageView imvAll = ViewBindings.findChildViewById(rootView, id);
      if (imvAll == null) {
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

      id = R.id.txtAll;
      AppCompatTextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      // The cast to ConstraintLayout happens at this assignment; a view of another class under
      // this id throws here instead of breaking out.
      ConstraintLayout txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewHolderDisocverBinding((ConstraintLayout) rootView, imvAll, imvIcon,
          rcvViewHolder, txtAll, txtSeeAll, txtTitle);
    }
    // Only the last id assigned reaches here; with imvIcon absent, for instance, imvAll passes, id
    // is R.id.imvIcon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
