/*
 * Wraps a view tree inflated from item_tab_lib_icon, a ConstraintLayout root with one
 * AppCompatImageView child kept in imvIcon. inflate creates the tree and passes it to bind. bind
 * finds the child by id and builds the instance, or throws naming the id if it is absent.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemTabLibIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  private ItemTabLibIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvIcon) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLibIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLibIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView does it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_lib_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLibIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // With one lookup, a break can only mean imvIcon was not found.
    missingId: {
      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTabLibIconBinding((ConstraintLayout) rootView, imvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
