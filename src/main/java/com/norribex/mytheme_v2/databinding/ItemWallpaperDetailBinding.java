/*
 * Binds the view tree from R.layout.item_wallpaper_detail, whose root must be a ConstraintLayout,
 * with three required descendants: animationLayout, imvVip and imvWallpaper. inflate passes the
 * new root to bind. bind looks up the children in that order and casts the root only after all
 * three are found. The root is reachable through getRoot() and the public rootView field, and both
 * hold the same instance.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  /**
   * The root ConstraintLayout itself, not a descendant, so layout changes here apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemWallpaperDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvVip,
      @NonNull AppCompatImageView imvWallpaper, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.imvVip = imvVip;
    this.imvWallpaper = imvWallpaper;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects, not parent.
    View root = inflater.inflate(R.layout.item_wallpaper_detail, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break leaves id on the failed lookup; for example, missing imvWallpaper exits with id
    // equal to R.id.imvWallpaper.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported first; a root that is not
      // a ConstraintLayout then throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The same root is passed for both the private and public root fields.
      return new ItemWallpaperDetailBinding((ConstraintLayout) rootView, animationLayout, imvVip,
          imvWallpaper, rootView_);
    }
    // getResourceName converts the failed id into a readable name for the message and runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
