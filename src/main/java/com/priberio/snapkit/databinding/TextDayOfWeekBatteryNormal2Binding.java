/*
 * Binds a layout consisting of just one TextView for the day of the week. Inflating creates that
 * view and bind wraps it, using the root as both getRoot and tvDayOfWeek, so both references point
 * to one object and binding needs no ID lookup.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.snapkit.R;

public final class TextDayOfWeekBatteryNormal2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDayOfWeek;

  private TextDayOfWeekBatteryNormal2Binding(@NonNull TextView rootView,
      @NonNull TextView tvDayOfWeek) {
    this.rootView = rootView;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDayOfWeekBatteryNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDayOfWeekBatteryNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_day_of_week_battery_normal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDayOfWeekBatteryNormal2Binding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message rootView, so the failure is reported before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    TextView tvDayOfWeek = (TextView) rootView;
    return new TextDayOfWeekBatteryNormal2Binding((TextView) rootView, tvDayOfWeek);
  }
}
