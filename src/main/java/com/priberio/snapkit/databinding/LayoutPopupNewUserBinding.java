/*
 * Gives typed access to the layout_popup_new_user views: a ConstraintLayout root with three
 * AppCompatTextView children, two AppCompatImageView children and one more text view. inflate
 * creates the tree and passes it to bind, which finds each child by id in a fixed order and builds
 * the binding through the private constructor only when all six are present.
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

public final class LayoutPopupNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetIt;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final AppCompatTextView txtALittle;

  @NonNull
  public final AppCompatTextView txtFiveCoins;

  @NonNull
  public final AppCompatTextView txtNewUser;

  /**
   * Private, so a binding exists only after bind has checked every child; the two image-view and
   * four text-view parameters each share a type, so their order must match the call in bind.
   */
  private LayoutPopupNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetIt, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvBackground, @NonNull AppCompatTextView txtALittle,
      @NonNull AppCompatTextView txtFiveCoins, @NonNull AppCompatTextView txtNewUser) {
    this.rootView = rootView;
    this.btnGetIt = btnGetIt;
    this.imvBack = imvBack;
    this.imvBackground = imvBackground;
    this.txtALittle = txtALittle;
    this.txtFiveCoins = txtFiveCoins;
    this.txtNewUser = txtNewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_popup_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNewUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // btnGetIt is checked first, so when several ids are missing the exception names btnGetIt if
      // it is among them.
      id = R.id.btnGetIt;
      AppCompatTextView btnGetIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIt == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.txtALittle;
      AppCompatTextView txtALittle = ViewBindings.findChildViewById(rootView, id);
      if (txtALittle == null) {
        break missingId;
      }

      id = R.id.txtFiveCoins;
      AppCompatTextView txtFiveCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtFiveCoins == null) {
        break missingId;
      }

      id = R.id.txtNewUser;
      AppCompatTextView txtNewUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewUser == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new LayoutPopupNewUserBinding((ConstraintLayout) rootView, btnGetIt, imvBack,
          imvBackground, txtALittle, txtFiveCoins, txtNewUser);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
