/*
 * Gives typed access to the text_month_calendar_style_3 layout, a layout made of a single
 * TextView. Both inflate overloads delegate to bind, which throws on null, casts the root to
 * TextView and wraps it for getRoot to return.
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

public final class TextMonthCalendarStyle3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextMonthCalendarStyle3Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMonthCalendarStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMonthCalendarStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, while a given parent still shapes its
    // layout params; addView then attaches it, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.text_month_calendar_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMonthCalendarStyle3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than TextView raises ClassCastException here.
    return new TextMonthCalendarStyle3Binding((TextView) rootView);
  }
}
