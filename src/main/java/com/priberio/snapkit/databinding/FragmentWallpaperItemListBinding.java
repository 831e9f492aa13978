/*
 * Binds the fragment_wallpaper_item_list layout, whose top view is a CardView holding one
 * AppCompatImageView. inflate creates and optionally attaches the tree, then bind finds the image
 * by ID and wraps both views. If the image is absent, bind throws a NullPointerException naming
 * the ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class FragmentWallpaperItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  private FragmentWallpaperItemListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvWallpaper) {
    this.rootView = rootView;
    this.imvWallpaper = imvWallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperItemListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast fails with ClassCastException.
      return new FragmentWallpaperItemListBinding((CardView) rootView, imvWallpaper);
    }
    // Converts the ID that was not found into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
