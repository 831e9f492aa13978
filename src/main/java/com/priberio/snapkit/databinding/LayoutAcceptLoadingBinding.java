/*
 * Inflates or wraps the layout_accept_loading layout and exposes its ConstraintLayout root
 * together with five required children: an AppCompatButton, two AppCompatImageViews and two
 * AppCompatTextViews. Both inflate overloads create the tree and delegate to bind. bind also
 * accepts a tree inflated elsewhere and is the only caller of the private constructor. It looks
 * each child up in a fixed order, returning a complete binding or throwing a NullPointerException
 * that names the first child it could not find.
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

public final class LayoutAcceptLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWatch;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvLoading;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtVideo;

  private LayoutAcceptLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWatch, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvLoading, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtVideo) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.imvBack = imvBack;
    this.imvLoading = imvLoading;
    this.txtLoading = txtLoading;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root's layout params are not resolved against a parent; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested, so the tree is attached once,
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_accept_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing btnWatch reports it even if other children are also
      // absent.
      id = R.id.btnWatch;
      AppCompatButton btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvLoading;
      AppCompatImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Last lookup: if this succeeds, all five children exist and the block returns without
      // reaching the error path.
      id = R.id.txtVideo;
      AppCompatTextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new LayoutAcceptLoadingBinding((ConstraintLayout) rootView, btnWatch, imvBack,
          imvLoading, txtLoading, txtVideo);
    }
    // Converts the id stored before the failed lookup into a package:id/entry name, e.g. one
    // ending in id/txtLoading when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
