/*
 * Holds typed, non-null references to the back image, the premium row and the preview image inside
 * one ConstraintLayout-rooted layout, so callers do not have to repeat findViewById calls. Either
 * inflate overload builds the view tree and hands it to bind. bind can also take a tree inflated
 * elsewhere: it looks up each required child once and throws if any of them is absent.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutClickRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayout imvPremium;

  @NonNull
  public final AppCompatImageView imvPreview;

  private LayoutClickRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull LinearLayout imvPremium,
      @NonNull AppCompatImageView imvPreview) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvPremium = imvPremium;
    this.imvPreview = imvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into layout params, while
    // false leaves attaching to attachToParent alone, so a true flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_click_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClickRemoveAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvPremium;
      LinearLayout imvPremium = ViewBindings.findChildViewById(rootView, id);
      if (imvPremium == null) {
        break missingId;
      }

      id = R.id.imvPreview;
      AppCompatImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      return new LayoutClickRemoveAdsBinding((ConstraintLayout) rootView, imvBack, imvPremium,
          imvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
