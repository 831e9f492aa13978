/*
 * Binds the item_edit_text_color layout, exposing a RecyclerView and a title TextView beside the
 * ConstraintLayout root. inflate builds and optionally attaches the tree. bind then looks up both
 * children in order and builds the binding, or throws with the first missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemEditTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.rcvBgColor within this binding's own root. The same id name is used in
   * item_edit_bg_color, and each binding searches only its own tree.
   */
  @NonNull
  public final RecyclerView rcvBgColor;

  @NonNull
  public final TextView tvTitle;

  private ItemEditTextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvBgColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvBgColor = rcvBgColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_text_color, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcvBgColor;
      RecyclerView rcvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvBgColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. Casting the root to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemEditTextColorBinding((ConstraintLayout) rootView, rcvBgColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
