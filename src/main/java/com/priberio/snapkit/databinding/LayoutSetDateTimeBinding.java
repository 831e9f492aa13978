/*
 * Binds the date and time layout, which has a DatePicker, a title TextView, a close ImageView and
 * an AppCompatTextView named btnSetTime. inflate builds the tree from the layout resource and
 * passes the root to bind. bind finds each child by id and either returns the binding or throws
 * naming the first id that is missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutSetDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSetTime;

  @NonNull
  public final DatePicker dpSelect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutSetDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSetTime, @NonNull DatePicker dpSelect,
      @NonNull ImageView imgClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetTime = btnSetTime;
    this.dpSelect = dpSelect;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root. When attachToParent
    // is true, parent must be non-null because the root is added to it next.
    View root = inflater.inflate(R.layout.layout_set_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetDateTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Views are checked in the order btnSetTime, dpSelect, imgClose, tvTitle. If btnSetTime is
    // found but dpSelect is not, id still holds R.id.dpSelect at the break, the message names
    // dpSelect, and imgClose and tvTitle are never looked up.
    missingId: {
      id = R.id.btnSetTime;
      AppCompatTextView btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.dpSelect;
      DatePicker dpSelect = ViewBindings.findChildViewById(rootView, id);
      if (dpSelect == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutSetDateTimeBinding((ConstraintLayout) rootView, btnSetTime, dpSelect,
          imgClose, tvTitle);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
