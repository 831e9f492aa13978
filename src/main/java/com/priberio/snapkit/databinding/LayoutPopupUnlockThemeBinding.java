/*
 * Gives typed access to the layout_popup_unlock_theme views: a ConstraintLayout root and twelve
 * children found by id, including LinearLayoutCompat containers, a nested ConstraintLayout, image
 * views and text views. inflate builds the tree and delegates to bind, which looks up the children
 * in a fixed order and throws on the first one missing. The private constructor runs only after
 * every lookup succeeds, so each public field is set on a returned binding.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutPopupUnlockThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat, as are btnGetNow, btnBuyProduct and btnCoins; the layout must
   * use that widget under these ids or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnGetAll;

  @NonNull
  public final LinearLayoutCompat btnGetNow;

  /**
   * A ConstraintLayout, unlike the other btn-prefixed fields, so it must be handled through
   * ConstraintLayout or View.
   */
  @NonNull
  public final ConstraintLayout btnGetPremium;

  @NonNull
  public final AppCompatTextView getPremium;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCrown;

  @NonNull
  public final AppCompatTextView txtNumberCoins;

  @NonNull
  public final AppCompatTextView txtUnLock;

  @NonNull
  public final AppCompatTextView txtUnlimited;

  /**
   * The last three fields come after the others in the constructor and in bind, so their arguments
   * sit at the end of the call list.
   */
  @NonNull
  public final LinearLayoutCompat btnBuyProduct;

  @NonNull
  public final LinearLayoutCompat btnCoins;

  @NonNull
  public final AppCompatTextView txtCoins;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect; what
   * matters is that the call at the end of bind passes the same-typed views in this parameter
   * order.
   */
  private LayoutPopupUnlockThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnGetAll, @NonNull LinearLayoutCompat btnGetNow,
      @NonNull ConstraintLayout btnGetPremium, @NonNull AppCompatTextView getPremium,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvCrown,
      @NonNull AppCompatTextView txtNumberCoins, @NonNull AppCompatTextView txtUnLock,
      @NonNull AppCompatTextView txtUnlimited, @NonNull LinearLayoutCompat btnBuyProduct, @NonNull LinearLayoutCompat btnCoins, @NonNull AppCompatTextView txtCoins) {
    this.btnBuyProduct = btnBuyProduct;
    this.btnCoins = btnCoins;
    this.txtCoins = txtCoins;
    this.rootView = rootView;
    this.btnGetAll = btnGetAll;
    this.btnGetNow = btnGetNow;
    this.btnGetPremium = btnGetPremium;
    this.getPremium = getPremium;
    this.imvBack = imvBack;
    this.imvCrown = imvCrown;
    this.txtNumberCoins = txtNumberCoins;
    this.txtUnLock = txtUnLock;
    this.txtUnlimited = txtUnlimited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupUnlockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupUnlockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_unlock_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupUnlockThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Each lookup stops the block at its first null, so if btnGetNow and txtCoins are both
      // missing, only btnGetNow is reported.
      id = R.id.btnGetAll;
      LinearLayoutCompat btnGetAll = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAll == null) {
        break missingId;
      }

      id = R.id.btnGetNow;
      LinearLayoutCompat btnGetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      ConstraintLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.getPremium;
      AppCompatTextView getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCrown;
      AppCompatImageView imvCrown = ViewBindings.findChildViewById(rootView, id);
      if (imvCrown == null) {
        break missingId;
      }

      id = R.id.txtNumberCoins;
      AppCompatTextView txtNumberCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberCoins == null) {
        break missingId;
      }

      id = R.id.txtUnLock;
      AppCompatTextView txtUnLock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnLock == null) {
        break missingId;
      }

      id = R.id.txtUnlimited;
      AppCompatTextView txtUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlimited == null) {
        break missingId;
      }

      // These three ids are checked after the nine above, so a missing btnBuyProduct is reported
      // only once all nine succeed.
      id = R.id.btnBuyProduct;
      LinearLayoutCompat btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.btnCoins;
      LinearLayoutCompat btnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnCoins == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException here.
      return new LayoutPopupUnlockThemeBinding((ConstraintLayout) rootView, btnGetAll, btnGetNow,
          btnGetPremium, getPremium, imvBack, imvCrown, txtNumberCoins, txtUnLock, txtUnlimited, btnBuyProduct, btnCoins, txtCoins);
    }
    // getResourceName yields the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
