/*
 * Gives typed, non-null access to the parts of a popup layout rooted at a ConstraintLayout: two
 * images, a check-in button, a coin list, three text views and a plain View. The inflate overloads
 * create the tree and defer to bind. bind resolves each child by id in declaration order and
 * builds the object only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class LayoutCoinsPopupBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; it is not a child lookup, so bind never checks it for
   * presence.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgPopup;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final AppCompatImageView imvBgDaily;

  @NonNull
  public final OrientationTouchRecyclerView rcvCoins;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txtDaily;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; only its
   * absence can make bind fail.
   */
  @NonNull
  public final View viewCenter;

  private LayoutCoinsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgPopup, @NonNull AppCompatButton btnCheckIn,
      @NonNull AppCompatImageView imvBgDaily, @NonNull OrientationTouchRecyclerView rcvCoins,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txtDaily, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.bgPopup = bgPopup;
    this.btnCheckIn = btnCheckIn;
    this.imvBgDaily = imvBgDaily;
    this.rcvCoins = rcvCoins;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtDaily = txtDaily;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a source of layout params here; attachToParent decides attaching, so a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_coins_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Example: with bgPopup, btnCheckIn and imvBgDaily present but rcvCoins absent, the fourth
    // break leaves id equal to R.id.rcvCoins, and txt1 through viewCenter are never looked up.
    missingId: {
      id = R.id.bgPopup;
      AppCompatImageView bgPopup = ViewBindings.findChildViewById(rootView, id);
      if (bgPopup == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.imvBgDaily;
      AppCompatImageView imvBgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imvBgDaily == null) {
        break missingId;
      }

      id = R.id.rcvCoins;
      OrientationTouchRecyclerView rcvCoins = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoins == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtDaily;
      AppCompatTextView txtDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtDaily == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top of the tree is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutCoinsPopupBinding((ConstraintLayout) rootView, bgPopup, btnCheckIn,
          imvBgDaily, rcvCoins, txt1, txt2, txtDaily, viewCenter);
    }
    // id still holds the failed lookup's id, because nothing after the break changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
