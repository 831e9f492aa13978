/*
 * Binds the views of the popup_give_feedback layout to typed fields: cancel and send buttons, an
 * image, an editable text field and two text views. inflate builds the layout and hands the root
 * to bind, which checks for each child in a fixed order and wraps them in an immutable holder. A
 * view already inflated some other way can go straight to bind. A missing child aborts with an
 * exception naming its ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class PopupGiveFeedbackBinding implements ViewBinding {
  /**
   * Private root that getRoot returns as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView imvDoYouLike;

  /**
   * This field is an AppCompatEditText, so callers read user input from it with getText.
   */
  @NonNull
  public final AppCompatEditText ratingBar;

  @NonNull
  public final AppCompatTextView txtDoLike;

  @NonNull
  public final AppCompatTextView txtRateYour;

  private PopupGiveFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSend,
      @NonNull AppCompatImageView imvDoYouLike, @NonNull AppCompatEditText ratingBar,
      @NonNull AppCompatTextView txtDoLike, @NonNull AppCompatTextView txtRateYour) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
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
  public static PopupGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes are dropped and it comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built from its type; attaching
    // happens by hand below, so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.popup_give_feedback, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiveFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The six lookups run in field order. For example, if btnCancel and btnSend exist but
    // imvDoYouLike does not, the break leaves id at R.id.imvDoYouLike and the later lookups never
    // run.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.ratingBar;
      // The lookup call is generic, so the result is typed to match the declared variable; a view
      // of another class under this ID would fail with a ClassCastException at this assignment.
      AppCompatEditText ratingBar = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new PopupGiveFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          imvDoYouLike, ratingBar, txtDoLike, txtRateYour);
    }
    // This String local shares its name with the block label, which is legal in Java because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
