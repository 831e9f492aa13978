/*
 * Gives typed access to the item_day_of_calendar_6 layout: a RelativeLayout root with a required
 * day_in_month TextView, a parent RelativeLayout and a View with id view. Callers inflate through
 * either overload or bind an existing tree. Creation fails fast with a NullPointerException naming
 * the first absent child, so no partially filled binding is ever returned.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemDayOfCalendar6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayInMonth;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View view;

  private ItemDayOfCalendar6Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayInMonth, @NonNull RelativeLayout parent, @NonNull View view) {
    this.rootView = rootView;
    this.dayInMonth = dayInMonth;
    this.parent = parent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayOfCalendar6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayOfCalendar6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The branch below adds the root to parent, which
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_day_of_calendar_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOfCalendar6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run day_in_month, parent, view. A break leaves id set to the last id assigned,
    // which is the one whose lookup returned null.
    missingId: {
      id = R.id.day_in_month;
      TextView dayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayInMonth == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemDayOfCalendar6Binding((RelativeLayout) rootView, dayInMonth, parent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
