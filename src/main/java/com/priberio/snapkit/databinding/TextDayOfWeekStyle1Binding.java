/*
 * Gives typed access to the text_day_of_week_style_1 layout, whose whole content is one TextView.
 * Inflation goes through the three-argument inflate into bind, which refuses null, casts to
 * TextView and stores it as the root that getRoot returns.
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

public final class TextDayOfWeekStyle1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextDayOfWeekStyle1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDayOfWeekStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDayOfWeekStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, not the parent; attachment is
    // then done by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_day_of_week_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDayOfWeekStyle1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast holds only while the layout's root element is a TextView.
    return new TextDayOfWeekStyle1Binding((TextView) rootView);
  }
}
