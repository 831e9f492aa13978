/*
 * Holds typed references to the custom_popup_filter_timelines layout's text view newest and a
 * plain View. inflate creates the tree and passes its root to bind. bind looks up both children by
 * ID and either builds the binding or throws a NullPointerException naming the ID that was not
 * found.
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

public final class CustomPopupFilterTimelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView newest;

  @NonNull
  public final View view;

  private CustomPopupFilterTimelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newest, @NonNull View view) {
    this.rootView = rootView;
    this.newest = newest;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupFilterTimelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupFilterTimelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the return value is the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_filter_timelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupFilterTimelinesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // newest is checked first, so when both views are missing the message names newest.
    missingId: {
      id = R.id.newest;
      AppCompatTextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new CustomPopupFilterTimelinesBinding((ConstraintLayout) rootView, newest, view);
    }
    // Turns the ID into its package:type/entry name, such as "<package>:id/view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
