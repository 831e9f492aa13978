/*
 * Binds the fragment_bottom_edit_selection_wallpaper layout, whose top view is a CoordinatorLayout
 * holding an animation frame, a back image, a title text and an OrientationTouchRecyclerView.
 * inflate builds the tree unattached and passes its top view to bind. bind requires four
 * descendants by ID. Unlike the other lookups, rootView is not searched for: it is the bound view
 * itself, so the fields root and rootView hold the same object.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class FragmentBottomEditSelectionWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final OrientationTouchRecyclerView rcvWallpaper;

  /**
   * Same object as root, because bind fills it by casting the view it received instead of looking
   * up a descendant.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentBottomEditSelectionWallpaperBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvBack,
      @NonNull OrientationTouchRecyclerView rcvWallpaper, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.root = root;
    this.animationLayout = animationLayout;
    this.imvBack = imvBack;
    this.rcvWallpaper = rcvWallpaper;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns root, which is identical to the public rootView field in any binding built by bind.
    return root;
  }

  @NonNull
  public static FragmentBottomEditSelectionWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomEditSelectionWallpaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout's top view as the value passed to bind, which casts it
    // to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_bottom_edit_selection_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomEditSelectionWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // OrientationTouchRecyclerView is matched by ID like the others; a view with this ID that is
      // not of this type fails at the assignment rather than at the null check.
      id = R.id.rcvWallpaper;
      OrientationTouchRecyclerView rcvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpaper == null) {
        break missingId;
      }

      // This cast runs before the txtTitle lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when txtTitle is missing, and that error hides the
      // missing-ID one.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same view is passed twice, once as root and once as rootView_, so both fields hold the
      // one CoordinatorLayout.
      return new FragmentBottomEditSelectionWallpaperBinding((CoordinatorLayout) rootView,
          animationLayout, imvBack, rcvWallpaper, rootView_, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
