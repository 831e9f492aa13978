/*
 * Inflates or binds the item_tab_category layout and keeps typed references to its
 * ConstraintLayout root, the imgUnderTab image view and the tvTabTitle text view. Both inflate
 * overloads end in bind, which finds imgUnderTab then tvTabTitle and throws naming the first one
 * absent.
 */
package com.norribex.mytheme_v2.databinding;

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

import com.norribex.mytheme_v2.R;

public final class ItemTabCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root; like every field here, it is final and set once.
   */
  @NonNull
  public final AppCompatImageView imgUnderTab;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  private ItemTabCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUnderTab, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.imgUnderTab = imgUnderTab;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // If both children are absent, only imgUnderTab is reported, since the break skips the
      // second lookup.
      id = R.id.imgUnderTab;
      AppCompatImageView imgUnderTab = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderTab == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new ItemTabCategoryBinding((ConstraintLayout) rootView, imgUnderTab, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
