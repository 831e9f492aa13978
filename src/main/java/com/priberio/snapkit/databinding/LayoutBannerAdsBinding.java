/*
 * Holds typed references to the views of the banner ads layout, so callers avoid repeated view
 * lookups. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind, which resolves the child view and wraps everything in a new instance. bind can also be
 * called directly on a view that was inflated elsewhere. The root view and linearContent are the
 * same LinearLayout object.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class LayoutBannerAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutBannerAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdsBinding bind(@NonNull View rootView) {
    // The root doubles as linearContent, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout linearContent = (LinearLayout) rootView;

    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
    // If the shimmer child is missing, binding ends with a NullPointerException that names the
    // resource, instead of returning a binding with a null field.
    if (shimmer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shimmer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutBannerAdsBinding((LinearLayout) rootView, linearContent, shimmer);
  }
}
