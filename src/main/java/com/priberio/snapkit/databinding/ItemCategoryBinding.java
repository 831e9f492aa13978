/*
 * Binds the item_category layout, holding an animation view, an image view and a text view beside
 * the root ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the three IDs in the order animationLayout, imvCategory, txtName and constructs
 * the binding only if all are present. Otherwise the first missing ID is reported by its resource
 * name in a NullPointerException, and the rest are not checked.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.snapkit.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Only bind calls this, after verifying that each view is non-null.
   */
  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationLayout, @NonNull AppCompatImageView imvCategory, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvCategory = imvCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, so the returned value is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the missing ID.
    missingId: {
      id = R.id.animationLayout;
      // The result is typed by the assignment, so an ID on a view of another type fails when
      // assigned.
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvCategory;
      AppCompatImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All three views exist at this point; the root must be a ConstraintLayout for the cast.
      return new ItemCategoryBinding((ConstraintLayout) rootView, animationLayout, imvCategory, txtName);
    }
    // For example, if only txtName were missing, id holds its ID here and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
