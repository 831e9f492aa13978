/*
 * Holds typed references to the views of the custom_popup_filter_app layout: two text tabs and one
 * plain View. inflate builds the tree from that layout and passes its root to bind. bind finds the
 * three children by ID in field order and returns a binding only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class CustomPopupFilterAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabPaired;

  @NonNull
  public final AppCompatTextView tabUnPaired;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CustomPopupFilterAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabPaired, @NonNull AppCompatTextView tabUnPaired,
      @NonNull View view) {
    this.rootView = rootView;
    this.tabPaired = tabPaired;
    this.tabUnPaired = tabUnPaired;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupFilterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupFilterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back. When attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_popup_filter_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupFilterAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id set to that view's ID. For example, with tabPaired present
    // and tabUnPaired missing, id is left at R.id.tabUnPaired.
    missingId: {
      id = R.id.tabPaired;
      AppCompatTextView tabPaired = ViewBindings.findChildViewById(rootView, id);
      if (tabPaired == null) {
        break missingId;
      }

      id = R.id.tabUnPaired;
      AppCompatTextView tabUnPaired = ViewBindings.findChildViewById(rootView, id);
      if (tabUnPaired == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CustomPopupFilterAppBinding((ConstraintLayout) rootView, tabPaired, tabUnPaired,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
