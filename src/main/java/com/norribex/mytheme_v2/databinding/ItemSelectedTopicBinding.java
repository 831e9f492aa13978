/*
 * Inflates or binds the item_selected_topic layout and keeps typed references to its
 * ConstraintLayout root, the imvCheck image view and the txtTitle text view. Both inflate
 * overloads end in bind, which looks up imvCheck then txtTitle and builds the holder only when
 * both exist.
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

public final class ItemSelectedTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCheck;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSelectedTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCheck, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with no parent, the root gets no container layout params and stays
   * unattached.
   */
  @NonNull
  public static ItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_selected_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedTopicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // With imvCheck absent, the error names it and txtTitle is not looked up.
      id = R.id.imvCheck;
      AppCompatImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSelectedTopicBinding((ConstraintLayout) rootView, imvCheck, txtTitle);
    }
    // Reports the failing view by resource name, resolved through the root's resources, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
