/*
 * Holds typed references to the four TextViews of the custom_tab_install_icon layout under a
 * LinearLayout root. inflate builds that tree and passes its root to bind. bind looks up select,
 * tabIcon, tabWallpaper and tabWidgets by ID in that order and builds the binding only when all
 * four exist. The first missing view stops the lookups and is reported by name in a
 * NullPointerException.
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

public final class CustomTabInstallIconBinding implements ViewBinding {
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

  private CustomTabInstallIconBinding(@NonNull LinearLayout rootView, @NonNull TextView select,
      @NonNull TextView tabIcon, @NonNull TextView tabWallpaper, @NonNull TextView tabWidgets) {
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
  public static CustomTabInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this layout's root is what gets bound. With
    // attachToParent true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_tab_install_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabInstallIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null lookup jumps past the constructor with id holding that view's ID. If only select is
    // found, id is R.id.tabIcon.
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

      // Casting the root requires the layout's root element to be a LinearLayout.
      return new CustomTabInstallIconBinding((LinearLayout) rootView, select, tabIcon, tabWallpaper,
          tabWidgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
