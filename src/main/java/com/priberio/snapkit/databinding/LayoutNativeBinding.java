/*
 * Binds the layout_native layout, whose root is a ShimmerFrameLayout holding one CustomNativeView
 * child. inflate builds the tree and hands it to bind, which finds the child by id and reuses the
 * root itself as the shimmer field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class LayoutNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutNativeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomNativeView nativeView, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeView = nativeView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.nativeView;
      // Only this child is looked up by id, so it is the only view that can raise the missing-view
      // exception.
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The root is the shimmer layout itself, so shimmer and getRoot return the same object; a
      // root of another type throws ClassCastException here.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new LayoutNativeBinding((FrameLayout) rootView, nativeView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
