/*
 * Holds typed references to the custom_tab_timeline layout's views: two tab texts, two image
 * views, two label texts and a select TextView, under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which finds all seven views by ID and hands them to the private
 * constructor. The lookup order in bind, not the field order, decides which ID a
 * NullPointerException names when views are missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;

import com.priberio.snapkit.R;

public final class CustomTabTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabIcon;

  @NonNull
  public final AppCompatTextView tabTheme;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatTextView textIcon;

  @NonNull
  public final AppCompatTextView textTheme;

  @NonNull
  public final TextView select;

  /**
   * Parameters follow the lookup order in bind. The constructor assigns them in a different order,
   * which has no effect because each final field is set exactly once.
   */
  private CustomTabTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabIcon, @NonNull AppCompatTextView tabTheme, @NonNull AppCompatImageView imvIcon, @NonNull AppCompatImageView imvTheme, @NonNull AppCompatTextView textIcon, @NonNull AppCompatTextView textTheme, @NonNull TextView select) {
    this.imvIcon = imvIcon;
    this.imvTheme = imvTheme;
    this.textIcon = textIcon;
    this.textTheme = textTheme;
    this.select = select;
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTheme = tabTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. attachToParent true adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run tabIcon, tabTheme, imvIcon, imvTheme, textIcon, textTheme, then select. A null
    // result breaks out with id at that view, so with imvIcon and select both missing the message
    // names imvIcon.
    missingId: {
      id = R.id.tabIcon;
      AppCompatTextView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTheme;
      AppCompatTextView tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.textIcon;
      AppCompatTextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.textTheme;
      AppCompatTextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and the root cast requires a
      // LinearLayout.
      return new CustomTabTimelineBinding((LinearLayout) rootView, tabIcon, tabTheme, imvIcon, imvTheme, textIcon, textTheme, select);
    }
    // Turns id into package:type/entry form, such as "<package>:id/imvIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
