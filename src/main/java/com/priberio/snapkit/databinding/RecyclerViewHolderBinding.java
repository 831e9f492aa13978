/*
 * Binds the recycler_view_holder layout: a ConstraintLayout root holding one
 * OrientationTouchRecyclerView found by the ID rcvView. inflate builds the layout and passes its
 * root to bind, which returns the holder or throws when the list is not found.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class RecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView subclass from com.priberio.mytools; its adapter and layout manager are not set
   * here and must be set by the caller.
   */
  @NonNull
  public final OrientationTouchRecyclerView rcvView;

  private RecyclerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationTouchRecyclerView rcvView) {
    this.rootView = rootView;
    this.rcvView = rcvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; the root is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // The one lookup either yields the list or leaves id at R.id.rcvView for the exception
    // message.
    missingId: {
      id = R.id.rcvView;
      OrientationTouchRecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerViewHolderBinding((ConstraintLayout) rootView, rcvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
