/*
 * Binds the item_trending_wallpaper layout, a ConstraintLayout root, to typed fields for txtTitle
 * and viewPager; inflate builds the layout and passes its root to bind, which requires both views
 * to be present.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class ItemTrendingWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * A ViewPager2 found under the id viewPager; a view of another class under that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ItemTrendingWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static ItemTrendingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_trending_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Checked after txtTitle, so it is reported only when the title view was found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemTrendingWallpaperBinding((ConstraintLayout) rootView, txtTitle, viewPager);
    }
    // For a layout lacking viewPager, id is R.id.viewPager here and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
