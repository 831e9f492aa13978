/*
 * Gives typed access to the text_day_of_month_clock_style_1 layout, whose root is a single
 * TextView. Both inflate overloads end in bind, which checks for null, casts the root and wraps
 * it; the one-argument overload inflates with no parent and no attachment.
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

public final class TextDayOfMonthClockStyle1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextDayOfMonthClockStyle1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDayOfMonthClockStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDayOfMonthClockStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View as the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching happens next, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_day_of_month_clock_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDayOfMonthClockStyle1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws ClassCastException.
    return new TextDayOfMonthClockStyle1Binding((TextView) rootView);
  }
}
