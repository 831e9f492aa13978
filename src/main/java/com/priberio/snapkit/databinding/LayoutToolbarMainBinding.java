/*
 * Binds the main toolbar layout: a ConstraintLayout root with a LinearLayout named as a coin
 * button, five image views and two text views. The inflate overloads create the tree and hand it
 * to bind, which fetches each of the eight children by ID and builds the binding only when all are
 * found. A missing child aborts with a NullPointerException naming its resource, so callers never
 * receive a partly filled binding. All fields are final and set once in the private constructor,
 * which only bind calls.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named as a button, this is typed as a LinearLayout, so only View and ViewGroup
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final AppCompatImageView imvAdd;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatImageView imvFilter;

  @NonNull
  public final AppCompatImageView imvHelpMenu;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtCoins;

  private LayoutToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull AppCompatImageView imvAdd,
      @NonNull AppCompatImageView imvCoins, @NonNull AppCompatImageView imvFilter,
      @NonNull AppCompatImageView imvHelpMenu, @NonNull AppCompatImageView imvSetting,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView txtCoins) {
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.imvAdd = imvAdd;
    this.imvCoins = imvCoins;
    this.imvFilter = imvFilter;
    this.imvHelpMenu = imvHelpMenu;
    this.imvSetting = imvSetting;
    this.tvName = tvName;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it happens next and requires the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the wanted ID, so a break leaves it naming the missing
    // view. For example, a layout without imvHelpMenu fails with that name after btnAddCoins,
    // imvAdd, imvCoins and imvFilter resolve.
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.imvAdd;
      AppCompatImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.imvFilter;
      AppCompatImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.imvHelpMenu;
      AppCompatImageView imvHelpMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvHelpMenu == null) {
        break missingId;
      }

      id = R.id.imvSetting;
      AppCompatImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view.
      return new LayoutToolbarMainBinding((ConstraintLayout) rootView, btnAddCoins, imvAdd, imvCoins,
          imvFilter, imvHelpMenu, imvSetting, tvName, txtCoins);
    }
    // getResourceName turns the ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
