/*
 * Gives typed access to the layout_new_wallpaper_detail views: the ConstraintLayout root and
 * twelve children found by id, among them image views, a button, text views and several linear
 * containers. inflate builds the tree and delegates to bind, which resolves every child in a fixed
 * order and throws on the first one missing. Only after all twelve are found does bind call the
 * private constructor, so a returned binding never has an unset field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;

import com.priberio.snapkit.R;

public final class LayoutNewWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatButton btnSetWallpaper;

  /**
   * The field type must match the widget in the layout; the generic lookup in bind casts to
   * LinearLayoutCompat at the assignment, so a different widget under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHeart;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  /**
   * ctrlDown, ctrlHeart and linearContent are the platform LinearLayout, not LinearLayoutCompat as
   * frameBanner is, and code that uses them must refer to that type.
   */
  @NonNull
  public final LinearLayout ctrlDown;

  @NonNull
  public final LinearLayout ctrlHeart;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final AppCompatTextView txtDown;

  @NonNull
  public final AppCompatTextView txtHeart;

  /**
   * Four parameters share the AppCompatImageView type and three share LinearLayout, so a swapped
   * argument in the call at the end of bind would still compile; the order there must match this
   * list.
   */
  private LayoutNewWallpaperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatButton btnSetWallpaper,
      @NonNull LinearLayoutCompat frameBanner, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvHeart, @NonNull AppCompatImageView imvShare,
      @NonNull AppCompatImageView imvWallpaper, @NonNull LinearLayout ctrlDown, @NonNull LinearLayout ctrlHeart, @NonNull LinearLayout linearContent, @NonNull AppCompatTextView txtDown, @NonNull AppCompatTextView txtHeart) {
    this.ctrlDown = ctrlDown;
    this.ctrlHeart = ctrlHeart;
    this.linearContent = linearContent;
    this.txtDown = txtDown;
    this.txtHeart = txtHeart;
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnSetWallpaper = btnSetWallpaper;
    this.frameBanner = frameBanner;
    this.imvBack = imvBack;
    this.imvHeart = imvHeart;
    this.imvShare = imvShare;
    this.imvWallpaper = imvWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; adding it to the parent is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewWallpaperDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; for example, a layout without
      // imvShare reports imvShare even if later ids are also missing.
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      AppCompatButton btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvHeart;
      AppCompatImageView imvHeart = ViewBindings.findChildViewById(rootView, id);
      if (imvHeart == null) {
        break missingId;
      }

      id = R.id.imvShare;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      // These five ids are checked after the seven above, so a missing ctrlDown is reported only
      // once all seven earlier lookups succeed.
      id = R.id.ctrlDown;
      LinearLayout ctrlDown = ViewBindings.findChildViewById(rootView, id);
      if (ctrlDown == null) {
        break missingId;
      }

      id = R.id.ctrlHeart;
      LinearLayout ctrlHeart = ViewBindings.findChildViewById(rootView, id);
      if (ctrlHeart == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.txtDown;
      AppCompatTextView txtDown = ViewBindings.findChildViewById(rootView, id);
      if (txtDown == null) {
        break missingId;
      }

      id = R.id.txtHeart;
      AppCompatTextView txtHeart = ViewBindings.findChildViewById(rootView, id);
      if (txtHeart == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutNewWallpaperDetailBinding((ConstraintLayout) rootView, animationLayout,
          btnSetWallpaper, frameBanner, imvBack, imvHeart, imvShare, imvWallpaper, ctrlDown, ctrlHeart, linearContent, txtDown, txtHeart);
    }
    // The name comes from the root's resources in package:id/name form, so the message identifies
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
