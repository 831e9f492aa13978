/*
 * Wraps the ad layout native_view_theme_install, whose root is a NativeAdView, and exposes its
 * required children as typed final fields. Both inflate overloads create the layout, optionally
 * add it to a parent, then pass the root to bind. bind looks up each child by id and builds an
 * instance only when every child is present. Otherwise it throws a NullPointerException that names
 * the missing resource, so callers never receive a partly filled binding.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeViewThemeInstallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so this field is never reported missing.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  private NativeViewThemeInstallBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton cta,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewThemeInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewThemeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the layout root is
    // returned rather than the parent, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.native_view_theme_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewThemeInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id at the first absent view in the
    // order ad_notification_view, background, body, cta, middle, primary. For example, if both
    // body and cta are absent, the message names body.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here, before primary is
      // checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewThemeInstallBinding((NativeAdView) rootView, adNotificationView,
          background, body, cta, middle, nativeAdView, primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
