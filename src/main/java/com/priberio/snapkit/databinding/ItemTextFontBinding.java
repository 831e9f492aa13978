/*
 * Wraps a view tree inflated from item_text_font, a ConstraintLayout root holding a TextView and a
 * plain View. The inflate overloads inflate and pass the root to bind. bind exposes the root a
 * second time as itemView and looks up the two children by id, throwing with the name of the first
 * one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemTextFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvFont;

  /**
   * Typed as plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemTextFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvFont, @NonNull View view) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvFont = tvFont;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView performs the attach when requested.
    View root = inflater.inflate(R.layout.item_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Cast before any lookup and without setting id, so a wrong root class throws
      // ClassCastException before either child is searched.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // Reached only if tvFont was found; otherwise id still names tvFont.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTextFontBinding((ConstraintLayout) rootView, itemView, tvFont, view);
    }
    // Only reached by a break, and id then names either tvFont or view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
