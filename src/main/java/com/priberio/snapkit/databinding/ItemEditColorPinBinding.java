/*
 * Binds the item_edit_color_pin layout: a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate builds the tree, adds it to a parent only when asked, and delegates to bind.
 * bind collects both children or throws, naming the first missing id.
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

public final class ItemEditColorPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPin;

  @NonNull
  public final TextView tvTitle;

  private ItemEditColorPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvPin = rcvPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditColorPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditColorPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. The parent only supplies layout
    // params, and attaching, if asked, is done by addView next.
    View root = inflater.inflate(R.layout.item_edit_color_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditColorPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers the root's descendants only, so an id set on the root itself would not
      // be found here and would count as missing.
      id = R.id.rcvPin;
      RecyclerView rcvPin = ViewBindings.findChildViewById(rootView, id);
      if (rcvPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditColorPinBinding((ConstraintLayout) rootView, rcvPin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
