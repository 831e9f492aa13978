/*
 * Binds item_wallpaper_testing, a CardView holding a Lottie animation view, an install button and
 * a wallpaper image. The inflate overloads build the tree and pass it to bind, and bind resolves
 * the three children in order. Either a binding with every field set is returned, or a
 * NullPointerException names the first child that is missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.snapkit.R;

public final class ItemWallpaperTestingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to CardView; any other root type fails that
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  private ItemWallpaperTestingBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationLayout, @NonNull AppCompatButton btnInstall,
      @NonNull AppCompatImageView imvWallpaper) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnInstall = btnInstall;
    this.imvWallpaper = imvWallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the root view instead of the parent,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_wallpaper_testing, parent, false);
    // Attaching by hand needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // id is reassigned before each lookup, so the throw below can report which of the three views
    // was absent.
    missingId: {
      id = R.id.animationLayout;
      // The animation view must be a LottieAnimationView in this layout; the view with the same id
      // in item_widget_big is bound as a FrameLayout.
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      return new ItemWallpaperTestingBinding((CardView) rootView, animationLayout, btnInstall,
          imvWallpaper);
    }
    // For example, if animationLayout is found but btnInstall is not, the search stops and the
    // message names btnInstall, so imvWallpaper is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
