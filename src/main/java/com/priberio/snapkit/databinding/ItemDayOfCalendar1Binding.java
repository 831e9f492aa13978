/*
 * Wraps one inflated calendar-day layout and keeps typed references to its RelativeLayout root and
 * four child views, so callers read fields instead of repeating lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by ID and builds the
 * instance through the private constructor. bind can also wrap a tree that is already inflated.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemDayOfCalendar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayInMonth;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View view;

  private ItemDayOfCalendar1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayInMonth, @NonNull ImageView imgSelected, @NonNull RelativeLayout parent, @NonNull View view) {
    this.rootView = rootView;
    this.dayInMonth = dayInMonth;
    this.imgSelected = imgSelected;
    this.parent = parent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayOfCalendar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayOfCalendar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The addView below does the attach, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_day_of_calendar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOfCalendar1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource is named day_in_month while the field is dayInMonth, so a failure reports the
      // resource name rather than the field name.
      id = R.id.day_in_month;
      TextView dayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayInMonth == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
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

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type raises
      // ClassCastException, and only after all four lookups succeed.
      return new ItemDayOfCalendar1Binding((RelativeLayout) rootView, dayInMonth, imgSelected, parent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
