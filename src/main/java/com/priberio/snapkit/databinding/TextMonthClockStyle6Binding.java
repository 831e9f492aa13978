/*
 * Gives typed access to the text_month_clock_style_6 layout, whose root is one TextView. The
 * inflate path ends in bind, which rejects a null view, casts it to TextView and keeps it as the
 * root returned by getRoot.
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

public final class TextMonthClockStyle6Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextMonthClockStyle6Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMonthClockStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMonthClockStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflate returns the inflated TextView rather than the parent;
    // parent still supplies layout params and, when attachToParent is true, must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.text_month_clock_style_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMonthClockStyle6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast fails with ClassCastException unless the root is a TextView.
    return new TextMonthClockStyle6Binding((TextView) rootView);
  }
}
