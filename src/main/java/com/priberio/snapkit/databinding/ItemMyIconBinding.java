/*
 * Binds the item_my_icon layout, finding seven child views under a ConstraintLayout root and
 * keeping them in public final fields. inflate creates the view and passes it to bind, which looks
 * up each child in turn and calls the private constructor only after all seven are found. A
 * missing child stops the search and raises a NullPointerException naming that child's id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemMyIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView imvEdit;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatTextView imvInstall;

  @NonNull
  public final AppCompatImageView imvMore;

  @NonNull
  public final AppCompatTextView tvDayCreate;

  /**
   * Called only by bind, so no argument can be null.
   */
  private ItemMyIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull CardView cardView,
      @NonNull AppCompatTextView imvEdit, @NonNull AppCompatImageView imvIcon,
      @NonNull AppCompatTextView imvInstall, @NonNull AppCompatImageView imvMore,
      @NonNull AppCompatTextView tvDayCreate) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.cardView = cardView;
    this.imvEdit = imvEdit;
    this.imvIcon = imvIcon;
    this.imvInstall = imvInstall;
    this.imvMore = imvMore;
    this.tvDayCreate = tvDayCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ItemMyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added to parent before bind runs, so it stays
   * attached even if bind then throws; parent must be non-null in that case.
   */
  @NonNull
  public static ItemMyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with id updated before each one. For example, if imvInstall is
   * absent, four lookups succeed and id holds R.id.imvInstall when the block is left.
   */
  @NonNull
  public static ItemMyIconBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its id for the error below.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvEdit;
      AppCompatTextView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvInstall;
      AppCompatTextView imvInstall = ViewBindings.findChildViewById(rootView, id);
      if (imvInstall == null) {
        break missingId;
      }

      id = R.id.imvMore;
      AppCompatImageView imvMore = ViewBindings.findChildViewById(rootView, id);
      if (imvMore == null) {
        break missingId;
      }

      id = R.id.tvDayCreate;
      AppCompatTextView tvDayCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCreate == null) {
        break missingId;
      }

      // Casts the root, so bind fails with ClassCastException for a view that is not a
      // ConstraintLayout.
      return new ItemMyIconBinding((ConstraintLayout) rootView, animationLayout, cardView, imvEdit,
          imvIcon, imvInstall, imvMore, tvDayCreate);
    }
    // Only reached after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
