/*
 * Holds typed references to the views of the item_wallpaper_custom_theme layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up four child views by id in a fixed order and builds the holder only if each one is
 * found. A missing view stops binding with a NullPointerException that names the resource, so
 * every field of a finished holder is non-null.
 */
package com.priberio.snapkit.databinding;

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

import com.priberio.snapkit.R;

public final class ItemWallpaperCustomThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final FrameLayout btnAddImage;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  /**
   * bind passes the same cast root object here and to rootView_, so this field and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemWallpaperCustomThemeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout animationLayout, @NonNull FrameLayout btnAddImage,
      @NonNull AppCompatImageView imvVip, @NonNull AppCompatImageView imvWallpaper,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.btnAddImage = btnAddImage;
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
  public static ItemWallpaperCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the addView below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_wallpaper_custom_theme, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperCustomThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view.
    // Lookups run in the order shown, so if both btnAddImage and imvVip are missing, only
    // btnAddImage is reported.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      FrameLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemWallpaperCustomThemeBinding((ConstraintLayout) rootView, animationLayout,
          btnAddImage, imvVip, imvWallpaper, rootView_);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
