/*
 * Binds the layout_popup_quit_coins layout, whose ConstraintLayout root holds a button, two image
 * views, a text view and a nested ConstraintLayout with the id rootView. inflate builds the tree
 * and passes it to bind, which resolves the four views and the nested layout by id before calling
 * the private constructor. Two ConstraintLayout fields therefore exist: root for the top element
 * and rootView for the nested one.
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

public final class LayoutPopupQuitCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnGetFree;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCoins;

  /**
   * The nested ConstraintLayout found by the id rootView, below the top element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtTakeTheme;

  private LayoutPopupQuitCoinsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnGetFree, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvCoins, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtTakeTheme) {
    this.root = root;
    this.btnGetFree = btnGetFree;
    this.imvBack = imvBack;
    this.imvCoins = imvCoins;
    this.rootView = rootView;
    this.txtTakeTheme = txtTakeTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns root, the top element, so adding it to a container attaches the whole popup rather
    // than only the nested layout.
    return root;
  }

  @NonNull
  public static LayoutPopupQuitCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupQuitCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_quit_coins, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupQuitCoinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.btnGetFree;
      AppCompatButton btnGetFree = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFree == null) {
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

      // The local is named rootView_ because the parameter already uses rootView; the lookup
      // searches below the top element, so the top element cannot satisfy this id.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txtTakeTheme;
      AppCompatTextView txtTakeTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTakeTheme == null) {
        break missingId;
      }

      // The parameter becomes root and the found child becomes rootView; passing them the other
      // way round would make getRoot return the nested layout.
      return new LayoutPopupQuitCoinsBinding((ConstraintLayout) rootView, btnGetFree, imvBack,
          imvCoins, rootView_, txtTakeTheme);
    }
    // The message carries the package:id/name form of the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
