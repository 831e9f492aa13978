/*
 * Binds item_view_holder_coins, whose root is a CardView that holds a background image and two
 * text views. The root is exposed twice, through getRoot and through the public rootView field,
 * and both refer to the same object. bind looks up three children by id and casts the root once,
 * without any lookup.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemViewHolderCoinsBinding implements ViewBinding {
  /**
   * Trailing underscore keeps this private root apart from the public rootView field, yet both are
   * assigned the same CardView in bind.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatImageView imvBackground;

  /**
   * Public alias of the root; because it is not found by id, it can never be the view that the
   * failure message names.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final AppCompatTextView txtDays;

  private ItemViewHolderCoinsBinding(@NonNull CardView rootView_,
      @NonNull AppCompatImageView imvBackground, @NonNull CardView rootView,
      @NonNull AppCompatTextView txtCoins, @NonNull AppCompatTextView txtDays) {
    this.rootView_ = rootView_;
    this.imvBackground = imvBackground;
    this.rootView = rootView;
    this.txtCoins = txtCoins;
    this.txtDays = txtDays;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewHolderCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_holder_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.imvBackground;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      // The cast runs after imvBackground is found, so a root that is not a CardView throws
      // ClassCastException before txtCoins is looked up.
      CardView rootView1 = (CardView) rootView;

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtDays;
      AppCompatTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      // The root passes through two casts, but both yield the same reference, so rootView_ and
      // rootView are identical.
      return new ItemViewHolderCoinsBinding((CardView) rootView, imvBackground, rootView1, txtCoins,
          txtDays);
    }
    // For example, if imvBackground and txtCoins are present but txtDays is missing, id is
    // R.id.txtDays and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
