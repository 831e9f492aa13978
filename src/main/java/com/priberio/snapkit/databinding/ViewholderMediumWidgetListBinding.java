/*
 * View-binding wrapper for viewholder_medium_widget_list, a LinearLayout whose one required child
 * is an OrientationTouchRecyclerView. inflate creates the layout and hands its root to bind. bind
 * finds rcvMediumWidget by id and throws a NullPointerException naming the id if it is absent, so
 * the public field is never null.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ViewholderMediumWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrientationTouchRecyclerView rcvMediumWidget;

  private ViewholderMediumWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull OrientationTouchRecyclerView rcvMediumWidget) {
    this.rootView = rootView;
    this.rcvMediumWidget = rcvMediumWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate because inflate with attach true would return parent rather than the
    // LinearLayout root passed to bind.
    View root = inflater.inflate(R.layout.viewholder_medium_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMediumWidgetListBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path can report it; here the only id it can
    // report is rcvMediumWidget.
    int id;
    missingId: {
      id = R.id.rcvMediumWidget;
      // The found view is typed by assignment, so a child with this id of another type throws
      // ClassCastException rather than returning null.
      OrientationTouchRecyclerView rcvMediumWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvMediumWidget == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewholderMediumWidgetListBinding((LinearLayout) rootView, rcvMediumWidget);
    }
    // Converts the numeric id to its resource name so the failure says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
