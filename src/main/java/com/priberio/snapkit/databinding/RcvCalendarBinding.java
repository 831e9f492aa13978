/*
 * Binds the rcv_calendar layout: a RelativeLayout root holding one RecyclerView found by the ID
 * rcv_cl. inflate creates the layout and hands the root to bind, which returns the holder or
 * throws if the list is absent.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class RcvCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named rcvCl, but the resource ID is rcv_cl, so layout files use the underscore
   * form.
   */
  @NonNull
  public final RecyclerView rcvCl;

  private RcvCalendarBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvCl) {
    this.rootView = rootView;
    this.rcvCl = rcvCl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so that bind gets the inflated root; when attachToParent is true, the root
    // is added to the parent separately.
    View root = inflater.inflate(R.layout.rcv_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvCalendarBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // Only one lookup is made, so the failure message always names rcv_cl.
    missingId: {
      id = R.id.rcv_cl;
      RecyclerView rcvCl = ViewBindings.findChildViewById(rootView, id);
      if (rcvCl == null) {
        break missingId;
      }

      // The root here is a RelativeLayout, unlike the ConstraintLayout roots of most sibling
      // bindings; any other root type throws ClassCastException.
      return new RcvCalendarBinding((RelativeLayout) rootView, rcvCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
