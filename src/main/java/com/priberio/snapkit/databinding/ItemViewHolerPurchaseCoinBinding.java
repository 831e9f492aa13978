/*
 * Binds the item_view_holer_purchase_coin layout to five typed fields: a price button, two images
 * and two text views under a ConstraintLayout root. Both inflate methods end in bind, which checks
 * each child in turn and builds the binding only when all are present. When a child is missing, no
 * binding is returned and a NullPointerException names the first missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemViewHolerPurchaseCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view the caller passed to bind or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrice;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatImageView imvSale;

  @NonNull
  public final AppCompatTextView txtNumberCoins;

  @NonNull
  public final AppCompatTextView txtPriceSale;

  private ItemViewHolerPurchaseCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrice, @NonNull AppCompatImageView imvCoins,
      @NonNull AppCompatImageView imvSale, @NonNull AppCompatTextView txtNumberCoins,
      @NonNull AppCompatTextView txtPriceSale) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.imvCoins = imvCoins;
    this.imvSale = imvSale;
    this.txtNumberCoins = txtNumberCoins;
    this.txtPriceSale = txtPriceSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolerPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself and supply LayoutParams if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolerPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets LayoutParams be built from it but keeps inflate's
    // result as the inflated root.
    View root = inflater.inflate(R.layout.item_view_holer_purchase_coin, parent, false);
    // A true flag adds the root through parent.addView, so parent cannot be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolerPurchaseCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Leaving this block through break is the only way to reach the throw, and returning from
    // inside is the only success path.
    missingId: {
      id = R.id.btnPrice;
      // btnPrice is looked up as an AppCompatButton, and the result is assigned to that type
      // without further checks.
      AppCompatButton btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.imvSale;
      AppCompatImageView imvSale = ViewBindings.findChildViewById(rootView, id);
      if (imvSale == null) {
        break missingId;
      }

      id = R.id.txtNumberCoins;
      AppCompatTextView txtNumberCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCoins == null) {
        break missingId;
      }

      id = R.id.txtPriceSale;
      AppCompatTextView txtPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSale == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // though all five children were found.
      return new ItemViewHolerPurchaseCoinBinding((ConstraintLayout) rootView, btnPrice, imvCoins,
          imvSale, txtNumberCoins, txtPriceSale);
    }
    // For example, if btnPrice and imvCoins exist but imvSale does not, id is R.id.imvSale when
    // the break happens, so the error names imvSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
