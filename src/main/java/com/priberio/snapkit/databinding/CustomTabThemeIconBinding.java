/*
 * Holds typed references to the two text tabs, tabPaired and tabUnPaired, of the
 * custom_tab_theme_icon layout under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds both tabs by ID and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class CustomTabThemeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabPaired;

  @NonNull
  public final AppCompatTextView tabUnPaired;

  private CustomTabThemeIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabPaired, @NonNull AppCompatTextView tabUnPaired) {
    this.rootView = rootView;
    this.tabPaired = tabPaired;
    this.tabUnPaired = tabUnPaired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabThemeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabThemeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is bound. attachToParent true adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_theme_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabThemeIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // tabPaired is checked first, so if both are missing only tabPaired is named.
    missingId: {
      id = R.id.tabPaired;
      AppCompatTextView tabPaired = ViewBindings.findChildViewById(rootView, id);
      if (tabPaired == null) {
        break missingId;
      }

      id = R.id.tabUnPaired;
      AppCompatTextView tabUnPaired = ViewBindings.findChildViewById(rootView, id);
      if (tabUnPaired == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new CustomTabThemeIconBinding((LinearLayout) rootView, tabPaired, tabUnPaired);
    }
    // getResourceName gives the package:type/entry form, such as "<package>:id/tabUnPaired".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
