/*
 * Inflates or wraps the wallpaper_sort_type layout, exposing its root ConstraintLayout, three
 * AppCompatTextViews and two plain Views as final fields. Both inflate overloads hand the new view
 * to bind, which looks up the five children by id in a fixed order and builds the binding only
 * when each one is present. The first absent child ends the lookup and triggers a
 * NullPointerException carrying that child's resource name, so every field of a built binding is
 * non-null.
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

import com.priberio.snapkit.R;

public final class WallpaperSortTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtNewest;

  @NonNull
  public final AppCompatTextView txtTopDownload;

  @NonNull
  public final AppCompatTextView txtTopLike;

  /**
   * Typed as plain View, so the lookup for it accepts whatever view class the layout uses under
   * that id.
   */
  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private; bind is the only caller and passes it children already checked for null.
   */
  private WallpaperSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtNewest, @NonNull AppCompatTextView txtTopDownload,
      @NonNull AppCompatTextView txtTopLike, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.txtNewest = txtNewest;
    this.txtTopDownload = txtTopDownload;
    this.txtTopLike = txtTopLike;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, though parent
    // still supplies layout params; attaching is done by addView below, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.wallpaper_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSortTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it names the missing view;
      // lookups run txtNewest, txtTopDownload, txtTopLike, viewThree, viewTwo, and only the first
      // failure is reported.
      id = R.id.txtNewest;
      AppCompatTextView txtNewest = ViewBindings.findChildViewById(rootView, id);
      if (txtNewest == null) {
        break missingId;
      }

      id = R.id.txtTopDownload;
      AppCompatTextView txtTopDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtTopDownload == null) {
        break missingId;
      }

      id = R.id.txtTopLike;
      AppCompatTextView txtTopLike = ViewBindings.findChildViewById(rootView, id);
      if (txtTopLike == null) {
        break missingId;
      }

      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new WallpaperSortTypeBinding((ConstraintLayout) rootView, txtNewest, txtTopDownload,
          txtTopLike, viewThree, viewTwo);
    }
    // For example, if viewTwo alone is absent, id is R.id.viewTwo here and getResourceName gives
    // its package:type/entry name, such as com.priberio.snapkit:id/viewTwo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
