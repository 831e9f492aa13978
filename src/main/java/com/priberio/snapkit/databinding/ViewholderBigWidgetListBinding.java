/*
 * View-binding wrapper for viewholder_big_widget_list, a LinearLayout whose one required child is
 * a plain RecyclerView. inflate creates the layout and passes its root to bind. bind finds
 * rcvBigWidget by id and throws a NullPointerException naming the id if it is absent.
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

public final class ViewholderBigWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvBigWidget;

  private ViewholderBigWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvBigWidget) {
    this.rootView = rootView;
    this.rcvBigWidget = rcvBigWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBigWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBigWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation because inflate with attach true would return parent, not
    // the LinearLayout that bind needs.
    View root = inflater.inflate(R.layout.viewholder_big_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBigWidgetListBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path can name it; with a single lookup, the only id
    // it can name is rcvBigWidget.
    int id;
    missingId: {
      id = R.id.rcvBigWidget;
      RecyclerView rcvBigWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvBigWidget == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ViewholderBigWidgetListBinding((LinearLayout) rootView, rcvBigWidget);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
