/*
 * Binds the popup_thank_you layout to a send button, an image and two text views, all under a
 * ConstraintLayout root. inflate builds the layout and calls bind. bind resolves the four children
 * in field order and returns a holder whose references never change. A view already inflated
 * elsewhere can be passed to bind directly, and a missing child raises an exception naming it.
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

public final class PopupThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The send control is an AppCompatTextView, not a Button, so it responds to clicks only where a
   * listener is set.
   */
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView imvDoYouLike;

  @NonNull
  public final AppCompatTextView txtDoLike;

  @NonNull
  public final AppCompatTextView txtRateYour;

  private PopupThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView imvDoYouLike,
      @NonNull AppCompatTextView txtDoLike, @NonNull AppCompatTextView txtRateYour) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imvDoYouLike = imvDoYouLike;
    this.txtDoLike = txtDoLike;
    this.txtRateYour = txtRateYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand ensures that bind receives the
    // popup's own root even when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // With four children, the earliest missing one in the order btnSend, imvDoYouLike, txtDoLike,
    // txtRateYour is the one reported; later ones are not checked.
    missingId: {
      id = R.id.btnSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imvDoYouLike;
      AppCompatImageView imvDoYouLike = ViewBindings.findChildViewById(rootView, id);
      if (imvDoYouLike == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if the root was replaced by another
      // layout type.
      return new PopupThankYouBinding((ConstraintLayout) rootView, btnSend, imvDoYouLike, txtDoLike,
          txtRateYour);
    }
    // The ID is converted to its resource name so the exception message identifies the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
