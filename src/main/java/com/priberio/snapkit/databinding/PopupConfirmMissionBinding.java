/*
 * Gives typed access to the views of the popup_confirm_mission layout: a go-to button, back and
 * coins images, and two text views. The inflate overloads build the tree and pass its root to
 * bind. bind searches beneath the root for the five views in a fixed order and builds the holder
 * only when each one exists. Otherwise it stops at the first absent view and throws a
 * NullPointerException with that view's resource name.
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

public final class PopupConfirmMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoTo;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatTextView txtCoinsGot;

  @NonNull
  public final AppCompatTextView txtTitle;

  private PopupConfirmMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoTo, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvCoins, @NonNull AppCompatTextView txtCoinsGot,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnGoTo = btnGoTo;
    this.imvBack = imvBack;
    this.imvCoins = imvCoins;
    this.txtCoinsGot = txtCoinsGot;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens in the step
    // below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.popup_confirm_mission, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // id is updated before each search, so the break carries the missing view's id to the throw.
    // Order decides the report: with imvCoins and txtTitle both absent, only imvCoins is named and
    // txtCoinsGot and txtTitle are never searched.
    missingId: {
      id = R.id.btnGoTo;
      AppCompatButton btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.txtCoinsGot;
      AppCompatTextView txtCoinsGot = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsGot == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupConfirmMissionBinding((ConstraintLayout) rootView, btnGoTo, imvBack, imvCoins,
          txtCoinsGot, txtTitle);
    }
    // getResourceName converts the numeric id to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
