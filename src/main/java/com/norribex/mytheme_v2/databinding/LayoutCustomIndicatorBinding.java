/*
 * Wraps an inflated indicator layout whose root is a LinearLayout and exposes only that root. Both
 * inflate overloads end in bind, which checks for null and casts; no child views are looked up, so
 * there is no missing-id error here.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.mytheme_v2.R;

public final class LayoutCustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the new root rather than parent; attaching,
    // when asked, is done by hand below.
    View root = inflater.inflate(R.layout.layout_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCustomIndicatorBinding((LinearLayout) rootView);
  }
}
