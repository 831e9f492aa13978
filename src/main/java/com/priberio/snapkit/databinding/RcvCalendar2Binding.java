/*
 * Wraps the rcv_calendar_2 layout, whose root is a RelativeLayout with no child views bound to
 * fields, so the holder exposes only the root. inflate builds the tree and calls bind, which
 * checks the root for null and casts it.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.snapkit.R;

public final class RcvCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RcvCalendar2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to addView, so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.rcv_calendar_2, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvCalendar2Binding bind(@NonNull View rootView) {
    // Reports a null root as a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new RcvCalendar2Binding((RelativeLayout) rootView);
  }
}
