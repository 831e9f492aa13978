/*
 * Inflates or binds the item_menu_discover layout, whose root is a CardView, and keeps typed
 * references to that card and two image views. Both inflate overloads end in bind, which casts the
 * root, then finds imvHot and imvMenu in that order and throws naming the first one absent.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemMenuDiscoverBinding implements ViewBinding {
  /**
   * cardView below holds this same CardView, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvHot;

  @NonNull
  public final AppCompatImageView imvMenu;

  private ItemMenuDiscoverBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvHot, @NonNull AppCompatImageView imvMenu) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvHot = imvHot;
    this.imvMenu = imvMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_menu_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDiscoverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      CardView cardView = (CardView) rootView;

      id = R.id.imvHot;
      AppCompatImageView imvHot = ViewBindings.findChildViewById(rootView, id);
      if (imvHot == null) {
        break missingId;
      }

      id = R.id.imvMenu;
      AppCompatImageView imvMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu == null) {
        break missingId;
      }

      return new ItemMenuDiscoverBinding((CardView) rootView, cardView, imvHot, imvMenu);
    }
    // id still holds whichever lookup failed: imvHot if both are absent, imvMenu if only it is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
