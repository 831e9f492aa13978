/*
 * Wraps the item_day_of_calendar_2_4x2 layout in an object whose fields point at its children.
 * inflate builds the view tree, attaches it to a parent only when asked, and passes the root to
 * bind. bind finds the day text, the selection image, an inner RelativeLayout and a plain view by
 * id, and throws as soon as one is absent. Callers then reach each child through a field, and
 * getRoot returns the RelativeLayout the tree hangs from.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemDayOfCalendar24x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayInMonth;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View view;

  private ItemDayOfCalendar24x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayInMonth, @NonNull AppCompatImageView imgSelected,
      @NonNull RelativeLayout parent, @NonNull View view) {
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
  public static ItemDayOfCalendar24x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayOfCalendar24x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params made by
    // that parent without adding it. The one-argument inflate passes null, so no such params are
    // applied.
    View root = inflater.inflate(R.layout.item_day_of_calendar_2_4x2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOfCalendar24x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_in_month;
      TextView dayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayInMonth == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new ItemDayOfCalendar24x2Binding((RelativeLayout) rootView, dayInMonth, imgSelected,
          parent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
