/*
 * Inflates or binds the item_purchase_discover layout and keeps typed references to its
 * ConstraintLayout root and the imvPurchase image view. Both inflate overloads end in bind, which
 * finds that one child and throws naming it when absent.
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

public final class ItemPurchaseDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvPurchase;

  private ItemPurchaseDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvPurchase) {
    this.rootView = rootView;
    this.imvPurchase = imvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent and not attached, for callers that add it themselves.
   */
  @NonNull
  public static ItemPurchaseDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, while attach false keeps the inflater from
    // adding it and leaves that to the check below.
    View root = inflater.inflate(R.layout.item_purchase_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDiscoverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.imvPurchase;
      AppCompatImageView imvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imvPurchase == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ItemPurchaseDiscoverBinding((ConstraintLayout) rootView, imvPurchase);
    }
    // The only path here is the break, with id set to the imvPurchase id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
