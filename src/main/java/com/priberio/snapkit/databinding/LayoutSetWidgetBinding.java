/*
 * Binds the widget size layout, which has three AppCompatButtons (btnBig, btnMedium, btnSmall), a
 * close image, a CustomNativeView and a title. inflate builds the tree from the layout resource
 * and hands its root to bind. bind looks up the six children by id in a fixed order and builds the
 * binding only when all are present. The first one missing ends the search and causes an exception
 * that names it.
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

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class LayoutSetWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBig;

  @NonNull
  public final AppCompatButton btnMedium;

  @NonNull
  public final AppCompatButton btnSmall;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSetWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBig, @NonNull AppCompatButton btnMedium,
      @NonNull AppCompatButton btnSmall, @NonNull AppCompatImageView imgClose,
      @NonNull CustomNativeView nativeView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBig = btnBig;
    this.btnMedium = btnMedium;
    this.btnSmall = btnSmall;
    this.imgClose = imgClose;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent. Adding the root afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so a break carries the failing id out of the block.
    // For example, if btnBig and btnMedium are found but btnSmall is not, the exception names
    // btnSmall, and imgClose, nativeView and tvTitle are never looked up.
    missingId: {
      id = R.id.btnBig;
      AppCompatButton btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btnMedium;
      AppCompatButton btnMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnMedium == null) {
        break missingId;
      }

      id = R.id.btnSmall;
      AppCompatButton btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found. The cast needs the root to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new LayoutSetWidgetBinding((ConstraintLayout) rootView, btnBig, btnMedium, btnSmall,
          imgClose, nativeView, tvTitle);
    }
    // Converts the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
