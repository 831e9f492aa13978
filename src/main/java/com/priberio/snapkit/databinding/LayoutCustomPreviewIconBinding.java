/*
 * Provides typed references to the views of the layout_custom_preview_icon layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind. bind searches beneath the root for a
 * preview image, a close image, an inner LinearLayout and a name text, in that order. A holder is
 * returned only when all four exist; the first absent one ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutCustomPreviewIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvPreview;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by searching beneath the root, so it is a separate view from the LinearLayout returned
   * by getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvNameApp;

  private LayoutCustomPreviewIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvPreview, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvNameApp) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.tvNameApp = tvNameApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPreviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPreviewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, but false keeps the inflater
    // from attaching it, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.layout_custom_preview_icon, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPreviewIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // Every search first writes its id, so leaving the block by break carries the missing view's
    // id to the throw below. With imvPreview present and ivClose absent, the message names
    // ivClose.
    missingId: {
      id = R.id.imvPreview;
      AppCompatImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvNameApp;
      TextView tvNameApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameApp == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutCustomPreviewIconBinding((LinearLayout) rootView, imvPreview, ivClose,
          linearLayout, tvNameApp);
    }
    // Resolves the numeric id to a resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
