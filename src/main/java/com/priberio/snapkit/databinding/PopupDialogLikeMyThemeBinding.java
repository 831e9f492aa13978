/*
 * Binds the views of the popup_dialog_like_my_theme layout to typed fields: a later button, a
 * submit button, an image, a SimpleRatingBar and two text views. Either inflate overload creates
 * the layout and passes its root to bind. bind finds each child by ID and builds a holder whose
 * fields never change, and it can also be called directly on a view inflated elsewhere. If any
 * child is absent, construction stops with an exception that names the missing ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;
import com.priberio.snapkit.extensions.views.SimpleRatingBar;

public final class PopupDialogLikeMyThemeBinding implements ViewBinding {
  /**
   * The layout's top view is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView imvDoYouLike;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView txtDoLike;

  @NonNull
  public final AppCompatTextView txtRateYour;

  private PopupDialogLikeMyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLater, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatImageView imvDoYouLike, @NonNull SimpleRatingBar ratingBar,
      @NonNull AppCompatTextView txtDoLike, @NonNull AppCompatTextView txtRateYour) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.imvDoYouLike = imvDoYouLike;
    this.ratingBar = ratingBar;
    this.txtDoLike = txtDoLike;
    this.txtRateYour = txtRateYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogLikeMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // supply layout params or attach the view to a container that provides defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogLikeMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type read the root's layout_ attributes. Attach is
    // always false here, because inflating with attach true returns the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.popup_dialog_like_my_theme, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogLikeMyThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the code after the block knows which view was absent; the block ends in a return, so it
    // is left only by a break.
    missingId: {
      id = R.id.btnLater;
      AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imvDoYouLike;
      AppCompatImageView imvDoYouLike = ViewBindings.findChildViewById(rootView, id);
      if (imvDoYouLike == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtDoLike;
      AppCompatTextView txtDoLike = ViewBindings.findChildViewById(rootView, id);
      if (txtDoLike == null) {
        break missingId;
      }

      id = R.id.txtRateYour;
      AppCompatTextView txtRateYour = ViewBindings.findChildViewById(rootView, id);
      if (txtRateYour == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new PopupDialogLikeMyThemeBinding((ConstraintLayout) rootView, btnLater, btnSubmit,
          imvDoYouLike, ratingBar, txtDoLike, txtRateYour);
    }
    // getResourceName turns the number into text of the form package:id/ratingBar, so the message
    // names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
