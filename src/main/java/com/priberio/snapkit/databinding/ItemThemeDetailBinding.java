/*
 * Binds the views of the item_theme_detail layout to typed final fields, so callers reach each
 * child without repeated id lookups. Both inflate methods build the view tree and then hand it to
 * bind, and callers holding an already inflated root can call bind directly. bind looks up eleven
 * children by id in a fixed order and builds the object only when every one is found. The first
 * missing child stops the process with a NullPointerException that names it.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;
import com.priberio.snapkit.extensions.views.SvgRatingBar;

public final class ItemThemeDetailBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which the ViewBinding interface requires; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRating;

  @NonNull
  public final ConstraintLayout ctrlViewOne;

  @NonNull
  public final LinearLayout linearInformation;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final OrientationTouchRecyclerView rcvImageAdapter;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvNameTheme;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final TextView tvReview;

  private ItemThemeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnRating,
      @NonNull ConstraintLayout ctrlViewOne, @NonNull LinearLayout linearInformation,
      @NonNull LinearLayout linearReview, @NonNull SvgRatingBar ratingBar,
      @NonNull OrientationTouchRecyclerView rcvImageAdapter, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvNameTheme,
      @NonNull AppCompatTextView tvRating, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.ctrlViewOne = ctrlViewOne;
    this.linearInformation = linearInformation;
    this.linearReview = linearReview;
    this.ratingBar = ratingBar;
    this.rcvImageAdapter = rcvImageAdapter;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvNameTheme = tvNameTheme;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached to a container nor given LayoutParams
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build the root's LayoutParams
    // while inflate still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_theme_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below it, so only the path
    // where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.btnRating;
      // findChildViewById gives null when no view with this id is found, and that null is the only
      // failure each step checks for.
      LinearLayout btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.ctrlViewOne;
      ConstraintLayout ctrlViewOne = ViewBindings.findChildViewById(rootView, id);
      if (ctrlViewOne == null) {
        break missingId;
      }

      id = R.id.linearInformation;
      LinearLayout linearInformation = ViewBindings.findChildViewById(rootView, id);
      if (linearInformation == null) {
        break missingId;
      }

      id = R.id.linearReview;
      LinearLayout linearReview = ViewBindings.findChildViewById(rootView, id);
      if (linearReview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcvImageAdapter;
      OrientationTouchRecyclerView rcvImageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageAdapter == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNameTheme;
      AppCompatTextView tvNameTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTheme == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after all
      // eleven children were found.
      return new ItemThemeDetailBinding((ConstraintLayout) rootView, btnRating, ctrlViewOne,
          linearInformation, linearReview, ratingBar, rcvImageAdapter, tvDownload, tvLike,
          tvNameTheme, tvRating, tvReview);
    }
    // id still holds the lookup that failed. For example, if tvLike is absent, the steps through
    // tvDownload pass, id is R.id.tvLike, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
