/*
 * Binds the native preview layout: a LinearLayout root containing a CustomNativeView, a
 * RecyclerView and a ShimmerFrameLayout. The inflate overloads create the tree and defer to bind,
 * which resolves the three children in order and throws a NullPointerException naming the first
 * absent ID. The linearContent field is not a separate child but the root itself, so linearContent
 * and getRoot return the same view.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class LayoutNativePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNativeView frameLayout;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView rcvTheme;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutNativePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNativeView frameLayout, @NonNull LinearLayout linearContent,
      @NonNull RecyclerView rcvTheme, @NonNull ShimmerFrameLayout shimmer) {
    // Assignment order has no effect here; every field is final and set before the constructor
    // returns.
    this.shimmer = shimmer;
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearContent = linearContent;
    this.rcvTheme = rcvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      CustomNativeView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // No ID is searched here, so id still holds frameLayout's ID. No break follows before id is
      // reassigned, so the error path is unaffected.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.rcvTheme;
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Shimmer is looked up last, so when several views are missing, the one reported is the
      // earliest in the order frameLayout, rcvTheme, shimmer.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new LayoutNativePreviewBinding((LinearLayout) rootView, frameLayout, linearContent,
          rcvTheme, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
