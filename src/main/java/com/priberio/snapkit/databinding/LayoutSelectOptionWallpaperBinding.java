/*
 * Binds the wallpaper option layout, which has three AppCompatButtons (allScreen, homeScreen,
 * lockScreen), a back image, a FrameLayout loadingView and a CustomNativeView. inflate builds the
 * tree from the layout resource and hands its root to bind. bind looks up the six children by id
 * in a fixed order and returns a binding only when every one of them is found. Otherwise it throws
 * with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class LayoutSelectOptionWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allScreen;

  @NonNull
  public final AppCompatButton homeScreen;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatButton lockScreen;

  @NonNull
  public final CustomNativeView nativeView;

  private LayoutSelectOptionWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allScreen, @NonNull AppCompatButton homeScreen,
      @NonNull AppCompatImageView imvBack, @NonNull FrameLayout loadingView,
      @NonNull AppCompatButton lockScreen, @NonNull CustomNativeView nativeView) {
    this.rootView = rootView;
    this.allScreen = allScreen;
    this.homeScreen = homeScreen;
    this.imvBack = imvBack;
    this.loadingView = loadingView;
    this.lockScreen = lockScreen;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root and not
    // the parent. When attaching is requested, the root is added to the parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_select_option_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOptionWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss. If allScreen and homeScreen are found but imvBack is not, id
    // holds R.id.imvBack, loadingView and the later views are never searched, and the exception
    // names imvBack.
    missingId: {
      id = R.id.allScreen;
      AppCompatButton allScreen = ViewBindings.findChildViewById(rootView, id);
      if (allScreen == null) {
        break missingId;
      }

      id = R.id.homeScreen;
      AppCompatButton homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lockScreen;
      AppCompatButton lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // All six children exist at this point. The cast needs a ConstraintLayout root, or it throws
      // ClassCastException.
      return new LayoutSelectOptionWallpaperBinding((ConstraintLayout) rootView, allScreen,
          homeScreen, imvBack, loadingView, lockScreen, nativeView);
    }
    // Resolves the id that failed into its resource name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
