/*
 * Wraps the other_child_widget_preview_fragment layout, whose root is a ConstraintLayout holding
 * one RecyclerView. inflate builds the tree and passes its root to bind. bind finds the
 * RecyclerView beneath the root and builds the holder. If that view is absent, it throws a
 * NullPointerException naming its resource instead.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class OtherChildWidgetPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvWidget;

  private OtherChildWidgetPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvWidget) {
    this.rootView = rootView;
    this.rcvWidget = rcvWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherChildWidgetPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherChildWidgetPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields suitable layout params, and false keeps the inflater from attaching,
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.other_child_widget_preview_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherChildWidgetPreviewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // Only one view is searched, so a break always reports rcvWidget.
    missingId: {
      id = R.id.rcvWidget;
      RecyclerView rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OtherChildWidgetPreviewFragmentBinding((ConstraintLayout) rootView, rcvWidget);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
