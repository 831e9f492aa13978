/*
 * Binds the install-success popup layout, whose ConstraintLayout root holds eight required
 * children, among them views of types from other libraries. inflate creates and optionally
 * attaches the tree, then bind resolves each child by id in a fixed order. bind either returns a
 * holder of all eight or throws a NullPointerException naming the first absent id. Children found
 * before a missing one are discarded, since nothing is built until every lookup succeeds.
 */
package com.norribex.mytheme_v2.databinding;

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

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class PopupLayoutInstallSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeMore;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  @NonNull
  public final AppCompatTextView txtLuxury;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewRoot;

  private PopupLayoutInstallSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeMore, @NonNull AppCompatImageView imvEmpty,
      @NonNull CustomNativeView nativeView, @NonNull OrientationTouchRecyclerView rcvTheme,
      @NonNull AppCompatTextView txtLuxury, @NonNull AppCompatTextView txtTitle, @NonNull View view,
      @NonNull AppCompatImageView viewRoot) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.imvEmpty = imvEmpty;
    this.nativeView = nativeView;
    this.rcvTheme = rcvTheme;
    this.txtLuxury = txtLuxury;
    this.txtTitle = txtTitle;
    this.view = view;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutInstallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutInstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would otherwise return
    // parent; the returned root is what bind must receive.
    View root = inflater.inflate(R.layout.popup_layout_install_success, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the view is left already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutInstallSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      AppCompatButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.nativeView;
      // CustomNativeView and the recycler type below are checked only by the cast at assignment; a
      // view of another class under the id throws ClassCastException.
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rcvTheme;
      OrientationTouchRecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.txtLuxury;
      AppCompatTextView txtLuxury = ViewBindings.findChildViewById(rootView, id);
      if (txtLuxury == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as plain View, so any view class under this id is accepted without a cast
      // failure.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      AppCompatImageView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is the last check, after all eight lookups have
      // passed.
      return new PopupLayoutInstallSuccessBinding((ConstraintLayout) rootView, btnSeeMore, imvEmpty,
          nativeView, rcvTheme, txtLuxury, txtTitle, view, viewRoot);
    }
    // id holds whichever lookup broke out; for example, if only txtTitle is absent, the first five
    // lookups succeed and the message names the txtTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
