/*
 * Maps the views of the layout_detail_live_wallpaper layout onto typed fields. These include a
 * media3 PlayerView, the action icons and two labelled controls. Inflation always goes through
 * bind, which checks eleven required views in a fixed order. bind throws on the first one absent,
 * so callers never receive a partially filled binding. getRoot returns the same ConstraintLayout
 * that bind received, cast once when the instance is built.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;

import com.priberio.snapkit.R;

public final class LayoutDetailLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatButton btnSetWallpaper;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvHeart;

  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * Media3 player surface from the layout; this binding only holds the reference and attaches no
   * player.
   */
  @NonNull
  public final PlayerView playView;

  @NonNull
  public final LinearLayout ctrlDown;

  @NonNull
  public final LinearLayout ctrlHeart;

  @NonNull
  public final AppCompatTextView txtDown;

  @NonNull
  public final AppCompatTextView txtHeart;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private LayoutDetailLiveWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatButton btnSetWallpaper,
      @NonNull LinearLayoutCompat frameBanner, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvHeart, @NonNull AppCompatImageView imvShare,
      @NonNull PlayerView playView, @NonNull LinearLayout ctrlDown, @NonNull LinearLayout ctrlHeart, @NonNull AppCompatTextView txtDown, @NonNull AppCompatTextView txtHeart) {
    // The assignments run in a different order from the parameters. The result is the same, since
    // each field is set exactly once from its own argument.
    this.ctrlDown = ctrlDown;
    this.ctrlHeart = ctrlHeart;
    this.txtDown = txtDown;
    this.txtHeart = txtHeart;
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnSetWallpaper = btnSetWallpaper;
    this.frameBanner = frameBanner;
    this.imvBack = imvBack;
    this.imvHeart = imvHeart;
    this.imvShare = imvShare;
    this.playView = playView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params. Attaching is decided by
    // attachToParent, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_detail_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailLiveWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks to the throw below, with
    // id naming the failed view.
    missingId: {
      id = R.id.animationLayout;
      // findChildViewById is generic, so the found view is cast to FrameLayout on assignment. A
      // view of another class under this id throws ClassCastException here instead of breaking to
      // the missing-view path.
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

      id = R.id.playView;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // ctrlDown, ctrlHeart, txtDown and txtHeart are checked after playView. If playView and
      // txtHeart were both missing, the message would name playView.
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

      // Requires the layout's root to be a ConstraintLayout; any other root class fails with
      // ClassCastException at this cast.
      return new LayoutDetailLiveWallpaperBinding((ConstraintLayout) rootView, animationLayout,
          btnSetWallpaper, frameBanner, imvBack, imvHeart, imvShare, playView, ctrlDown, ctrlHeart, txtDown, txtHeart);
    }
    // getResourceName turns the stored int id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
