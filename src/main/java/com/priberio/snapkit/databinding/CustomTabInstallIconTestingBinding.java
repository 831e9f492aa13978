/*
 * Holds typed references to the custom_tab_install_icon_testing layout: four TextViews, select,
 * tabIcon, tabWallpaper and tabWidgets, under a LinearLayout root. inflate creates the tree from
 * that layout and passes its root to bind. bind finds the views by ID in that order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class CustomTabInstallIconTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tabIcon;

  @NonNull
  public final TextView tabWallpaper;

  @NonNull
  public final TextView tabWidgets;

  private CustomTabInstallIconTestingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView select, @NonNull TextView tabIcon, @NonNull TextView tabWallpaper,
      @NonNull TextView tabWidgets) {
    this.rootView = rootView;
    this.select = select;
    this.tabIcon = tabIcon;
    this.tabWallpaper = tabWallpaper;
    this.tabWidgets = tabWidgets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabInstallIconTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabInstallIconTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. When attachToParent is true the root is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_install_icon_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabInstallIconTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view. For example, with
    // tabWallpaper absent, the later lookups never run and tabWallpaper is reported.
    missingId: {
      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      TextView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabWallpaper;
      TextView tabWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tabWallpaper == null) {
        break missingId;
      }

      id = R.id.tabWidgets;
      TextView tabWidgets = ViewBindings.findChildViewById(rootView, id);
      if (tabWidgets == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new CustomTabInstallIconTestingBinding((LinearLayout) rootView, select, tabIcon,
          tabWallpaper, tabWidgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
