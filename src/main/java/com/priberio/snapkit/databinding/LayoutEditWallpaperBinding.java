/*
 * Holds typed references to the wallpaper-editing layout's views: back and preview images, a
 * LinearLayout, an OrientationTouchRecyclerView, a shimmer container and a name label. The inflate
 * overloads inflate R.layout.layout_edit_wallpaper and hand the root to bind. bind looks up all
 * six children before calling the private constructor, so a constructed binding has no null
 * fields.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class LayoutEditWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final OrientationTouchRecyclerView rcView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutEditWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvImage,
      @NonNull LinearLayout linearLayout, @NonNull OrientationTouchRecyclerView rcView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvImage = imvImage;
    this.linearLayout = linearLayout;
    this.rcView = rcView;
    this.shimmer = shimmer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below so the returned
    // view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_edit_wallpaper, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditWallpaperBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // imvBack is checked first and tvName last, so when several ids are absent the earliest in
    // this order is named.
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcView;
      // findChildViewById is generic, so a view of some other class under rcView throws
      // ClassCastException at this assignment rather than returning null.
      OrientationTouchRecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutEditWallpaperBinding((LinearLayout) rootView, imvBack, imvImage,
          linearLayout, rcView, shimmer, tvName);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
