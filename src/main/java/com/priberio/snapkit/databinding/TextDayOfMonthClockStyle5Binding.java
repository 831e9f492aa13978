/*
 * Gives typed access to the text_day_of_month_clock_style_5 layout, whose root is a lone TextView.
 * Each inflate call funnels into bind, which rejects null, casts the root to TextView and returns
 * a wrapper that getRoot hands back unchanged.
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

public final class TextDayOfMonthClockStyle5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextDayOfMonthClockStyle5Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDayOfMonthClockStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDayOfMonthClockStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the
    // parent's layout params still apply; addView then attaches it, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.text_day_of_month_clock_style_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDayOfMonthClockStyle5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new TextDayOfMonthClockStyle5Binding((TextView) rootView);
  }
}
