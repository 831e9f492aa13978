/*
 * Maps the layout_wallpaper_detail layout, rooted in a ConstraintLayout, onto seven typed child
 * fields, including a ShimmerFrameLayout, so callers avoid repeated id lookups. inflate builds the
 * view tree and hands the root to bind. bind looks up each child in declaration order and calls
 * the private constructor only once all seven are found. The first id that cannot be resolved
 * aborts binding with a NullPointerException carrying that id's resource name, so a returned
 * instance never holds a null field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class LayoutWallpaperDetailBinding implements ViewBinding {
  /**
   * The root stays private; getRoot hands it out typed as ConstraintLayout to match the layout's
   * top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatButton btnSetWallpaper;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvDownload;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * The constructor is private so that only bind, after all seven lookups succeed, can create an
   * instance.
   */
  private LayoutWallpaperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatButton btnSetWallpaper,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvDownload,
      @NonNull AppCompatImageView imvWallpaper, @NonNull LinearLayout linearContent,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnSetWallpaper = btnSetWallpaper;
    this.imvBack = imvBack;
    this.imvDownload = imvDownload;
    this.imvWallpaper = imvWallpaper;
    this.linearContent = linearContent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is built with parent's layout
    // params and added by hand below.
    View root = inflater.inflate(R.layout.layout_wallpaper_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup means a break leaves id at the view that was not found. The
      // order here decides which missing view is reported when several are absent: if both
      // imvDownload and shimmer are missing, imvDownload is named, because it is checked first.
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

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvDownload;
      AppCompatImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new LayoutWallpaperDetailBinding((ConstraintLayout) rootView, animationLayout,
          btnSetWallpaper, imvBack, imvDownload, imvWallpaper, linearContent, shimmer);
    }
    // Only a break reaches this line. getResourceName turns the recorded id into its
    // package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
