/*
 * Inflates or wraps the item_your_designs_wallpaper layout and exposes its ConstraintLayout root
 * together with a FrameLayout, an AppCompatImageView, a CardView and an AppCompatTextView. The
 * layout has a child whose id is rootView, so the true root is kept in the private rootLayout
 * while the public rootView field refers to that inner CardView. inflate builds the tree and
 * passes it to bind. bind checks the four children in order and constructs an instance only when
 * all are present.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemYourDesignsWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout btnAddImage;

  @NonNull
  public final AppCompatImageView imvWallpaper;

  /**
   * A child CardView found by R.id.rootView; it is not the binding's root, so attaching or
   * removing getRoot moves the whole ConstraintLayout.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemYourDesignsWallpaperBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout btnAddImage, @NonNull AppCompatImageView imvWallpaper,
      @NonNull CardView rootView, @NonNull AppCompatTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnAddImage = btnAddImage;
    this.imvWallpaper = imvWallpaper;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemYourDesignsWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourDesignsWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_your_designs_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourDesignsWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAddImage;
      FrameLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.imvWallpaper;
      AppCompatImageView imvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imvWallpaper == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter rootView is the root being searched; the lookup
      // still searches under the parameter.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The parameter rootView is cast to ConstraintLayout as the root, while the found CardView
      // rootView_ fills the public rootView field; a root of another type throws
      // ClassCastException.
      return new ItemYourDesignsWallpaperBinding((ConstraintLayout) rootView, btnAddImage,
          imvWallpaper, rootView_, txtTitle);
    }
    // The stored id names the first child not found; if imvWallpaper and txtTitle are both
    // missing, imvWallpaper is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
