/*
 * Binds the item_edit_border layout, whose ConstraintLayout root holds a RecyclerView and a title
 * TextView. inflate produces the tree and passes its root to bind. bind finds both children by id
 * and keeps them with the root in final fields, so a binding never changes once built.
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

public final class ItemEditBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvBorder;

  @NonNull
  public final TextView tvTitle;

  private ItemEditBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvBorder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvBorder = rcvBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rcvBorder is checked before tvTitle, so a layout missing both reports rcvBorder.
      id = R.id.rcvBorder;
      RecyclerView rcvBorder = ViewBindings.findChildViewById(rootView, id);
      if (rcvBorder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. If both lookups succeed on a root of another type,
      // this cast throws ClassCastException instead of returning.
      return new ItemEditBorderBinding((ConstraintLayout) rootView, rcvBorder, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, giving a message such as
    // Missing required view with ID: <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
