/*
 * Inflates or binds the item_icon_detail layout, whose root is a CardView, and keeps typed
 * references to that card, two image views and an inner ConstraintLayout. Both inflate overloads
 * end in bind, which checks imvTheme, imvVip and the inner layout in that order and throws naming
 * the first one absent.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemIconDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same CardView object as cardView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatImageView imvVip;

  /**
   * Unlike rootView_, this is a ConstraintLayout found inside the card by id, not the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemIconDetailBinding(@NonNull CardView rootView_, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvTheme, @NonNull AppCompatImageView imvVip,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.imvTheme = imvTheme;
    this.imvVip = imvVip;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIconDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_icon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The root doubles as cardView, so no id lookup is needed for it; the cast fails with
      // ClassCastException if the layout's root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // Checked last, so the error names this id only when both image views were found.
      id = R.id.rootView;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      return new ItemIconDetailBinding((CardView) rootView, cardView, imvTheme, imvVip, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
