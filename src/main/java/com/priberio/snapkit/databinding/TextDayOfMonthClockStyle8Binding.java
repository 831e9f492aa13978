/*
 * Gives typed access to the text_day_of_month_clock_style_8 layout, which consists of a single
 * TextView root. The inflate overloads build the view and pass it to bind, which rejects null,
 * casts it and wraps it, so getRoot returns that same TextView.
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

public final class TextDayOfMonthClockStyle8Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextDayOfMonthClockStyle8Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDayOfMonthClockStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDayOfMonthClockStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent, yet parent still
    // decides the layout params; the separate addView below means parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.text_day_of_month_clock_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDayOfMonthClockStyle8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view type other than TextView.
    return new TextDayOfMonthClockStyle8Binding((TextView) rootView);
  }
}
