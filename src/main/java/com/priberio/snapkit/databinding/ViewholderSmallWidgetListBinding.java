/*
 * Wraps the viewholder_small_widget_list tree, whose root is a LinearLayout holding one
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the list by ID, or
 * throws a NullPointerException naming the missing ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ViewholderSmallWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSmallWidget;

  private ViewholderSmallWidgetListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvSmallWidget) {
    this.rootView = rootView;
    this.rcvSmallWidget = rcvSmallWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.viewholder_small_widget_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSmallWidgetListBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block exits only when rcvSmallWidget is absent, and
    // id then names it.
    missingId: {
      id = R.id.rcvSmallWidget;
      RecyclerView rcvSmallWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvSmallWidget == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewholderSmallWidgetListBinding((LinearLayout) rootView, rcvSmallWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
