/*
 * Inflates or wraps the view_holder_item_cat_wallpaper layout and exposes its root
 * ConstraintLayout plus five child views as final fields. Both inflate overloads produce a view
 * and hand it to bind, which looks up every child by id and builds the binding only when all five
 * are found. If any lookup fails, bind throws a NullPointerException naming the resource of the
 * first missing id, so a binding never holds a null field. Fields are set once in the private
 * constructor and are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ViewHolderItemCatWallpaperBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private so the only way to build one is bind, after every child has been checked as non-null.
   */
  private ViewHolderItemCatWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvBackground,
      @NonNull AppCompatImageView imvCategory, @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvBackground = imvBackground;
    this.imvCategory = imvCategory;
    this.linearLayout = linearLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderItemCatWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemCatWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root instead of the parent, while parent still
    // supplies layout params; because attaching is done here by hand, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_item_cat_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemCatWallpaperBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Setting id before each lookup means that, at a break, id still holds the id of the view
      // that was not found; lookups run in field order, so only the first missing view is
      // reported.
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvCategory;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ViewHolderItemCatWallpaperBinding((ConstraintLayout) rootView, animationLayout,
          imvBackground, imvCategory, linearLayout, txtName);
    }
    // For example, if only imvBackground is missing, id is R.id.imvBackground here, and
    // getResourceName yields a package:type/entry name such as
    // com.priberio.snapkit:id/imvBackground, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
