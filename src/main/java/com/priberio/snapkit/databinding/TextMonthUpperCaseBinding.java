/*
 * Gives typed access to the text_month_upper_case layout, which holds only a TextView root.
 * Inflation flows through the three-argument overload into bind, which throws on null, casts to
 * TextView and wraps it for getRoot.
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

public final class TextMonthUpperCaseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextMonthUpperCaseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMonthUpperCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMonthUpperCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root, not the parent, with layout params still
    // taken from parent; addView attaches it afterward, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.text_month_upper_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMonthUpperCaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root element to be a TextView.
    return new TextMonthUpperCaseBinding((TextView) rootView);
  }
}
