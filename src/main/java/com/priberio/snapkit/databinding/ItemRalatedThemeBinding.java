/*
 * Binds the item_ralated_theme layout, under a ConstraintLayout root, to typed fields for
 * animationLayout, imageTheme and tvTitle. The root is exposed twice: through the private
 * rootView_ behind getRoot and through the public rootView field. inflate creates the layout and
 * calls bind, which resolves each child by id and throws for the first missing one.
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

public final class ItemRalatedThemeBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind sets to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imageTheme;

  /**
   * Public and separate from rootView_, yet it is the root view again, set from the cast rootView1
   * in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRalatedThemeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imageTheme,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.imageTheme = imageTheme;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRalatedThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalatedThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ralated_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalatedThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run animationLayout, imageTheme, tvTitle in that order; id at the throw names
    // whichever of these failed first.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imageTheme;
      AppCompatImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, before
      // tvTitle is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same object, cast twice from the parameter.
      return new ItemRalatedThemeBinding((ConstraintLayout) rootView, animationLayout, imageTheme,
          rootView1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
