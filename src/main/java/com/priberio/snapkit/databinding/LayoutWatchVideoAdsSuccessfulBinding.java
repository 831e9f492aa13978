/*
 * Binds the layout_watch_video_ads_successful layout, rooted in a ConstraintLayout, to six typed
 * child fields: a button, two image views and three text views. inflate builds the tree from the
 * layout resource and forwards the root to bind. bind resolves the ids one at a time in a fixed
 * order and creates an instance only when all six are present. The first absent id makes bind
 * throw a NullPointerException naming that resource, so callers never receive a partly filled
 * binding.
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

public final class LayoutWatchVideoAdsSuccessfulBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot as a ConstraintLayout rather than a generic View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatTextView txtCoinsGot;

  @NonNull
  public final AppCompatTextView txtCoinsNext;

  @NonNull
  public final AppCompatTextView txtCongratulations;

  /**
   * The constructor is private, so only bind creates instances, and only after every view has been
   * found.
   */
  private LayoutWatchVideoAdsSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckIn, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvCoins, @NonNull AppCompatTextView txtCoinsGot,
      @NonNull AppCompatTextView txtCoinsNext, @NonNull AppCompatTextView txtCongratulations) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.imvBack = imvBack;
    this.imvCoins = imvCoins;
    this.txtCoinsGot = txtCoinsGot;
    this.txtCoinsNext = txtCoinsNext;
    this.txtCongratulations = txtCongratulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchVideoAdsSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchVideoAdsSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. Passing parent lets it generate suitable layout
    // params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_watch_video_ads_successful, parent, false);
    // This branch dereferences parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchVideoAdsSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup and read only after a break, so it always identifies the
      // view that was not found. With btnCheckIn and imvBack present but imvCoins absent, the loop
      // of checks stops at imvCoins and the message names R.id.imvCoins.
      id = R.id.btnCheckIn;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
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

      id = R.id.txtCoinsNext;
      AppCompatTextView txtCoinsNext = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinsNext == null) {
        break missingId;
      }

      id = R.id.txtCongratulations;
      AppCompatTextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a differently typed root throws a ClassCastException
      // here.
      return new LayoutWatchVideoAdsSuccessfulBinding((ConstraintLayout) rootView, btnCheckIn,
          imvBack, imvCoins, txtCoinsGot, txtCoinsNext, txtCongratulations);
    }
    // This line is reached only through a break. The recorded numeric id is translated into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
