/*
 * Binds the native_view_wallpaper ad layout in the same way: a NativeAdView root plus six required
 * children exposed as final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks the children one at a time and stops at the first absent one with a
 * NullPointerException naming it. The binding is built only after every lookup succeeds.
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

public final class NativeViewWallpaperBinding implements ViewBinding {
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
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  private NativeViewWallpaperBinding(@NonNull NativeAdView rootView,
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
  public static NativeViewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since the true branch calls
   * parent.addView. With a null parent, the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static NativeViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_view_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is overwritten just before each lookup, so on a break it identifies the failing view. For
    // example, if only middle is absent, the first four lookups pass and the error names middle.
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

      // The cast throws ClassCastException for a root of any other type, which happens before the
      // primary lookup.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewWallpaperBinding((NativeAdView) rootView, adNotificationView, background,
          body, cta, middle, nativeAdView, primary);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
