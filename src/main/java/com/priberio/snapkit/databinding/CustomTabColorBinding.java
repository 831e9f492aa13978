/*
 * Holds typed references to the three TextViews of the custom_tab_color layout, select,
 * tabGradient and tabSimple, under a FrameLayout root. inflate builds the tree and hands its root
 * to bind, which finds each view by ID in that order. The constructor runs only if all three are
 * present; otherwise a NullPointerException names the first missing ID.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class CustomTabColorBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tabGradient;

  @NonNull
  public final TextView tabSimple;

  private CustomTabColorBinding(@NonNull FrameLayout rootView, @NonNull TextView select,
      @NonNull TextView tabGradient, @NonNull TextView tabSimple) {
    this.rootView = rootView;
    this.select = select;
    this.tabGradient = tabGradient;
    this.tabSimple = tabSimple;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned. A true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.custom_tab_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabColorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each null result breaks out with id left at the searched ID. With select and tabGradient
    // found but tabSimple absent, the error names tabSimple.
    missingId: {
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tabGradient;
      TextView tabGradient = ViewBindings.findChildViewById(rootView, id);
      if (tabGradient == null) {
        break missingId;
      }

      id = R.id.tabSimple;
      TextView tabSimple = ViewBindings.findChildViewById(rootView, id);
      if (tabSimple == null) {
        break missingId;
      }

      return new CustomTabColorBinding((FrameLayout) rootView, select, tabGradient, tabSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
