/*
 * Binds the notification layout: a LinearLayout root with an app name text, an app image and a
 * content text. Either inflate overload produces the tree and passes it to bind, which looks up
 * the three children and wraps them with the root. A missing child ends in a NullPointerException
 * carrying its resource name.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field uses camel case while its resource ID is app_name; bind maps one to the other.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imvApp;

  @NonNull
  public final TextView textContent;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imvApp, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.appName = appName;
    this.imvApp = imvApp;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it; addView below adds it only when requested.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is app_name, imvApp, textContent; the first one missing is the one reported.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.imvApp;
      ImageView imvApp = ViewBindings.findChildViewById(rootView, id);
      if (imvApp == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new LayoutNotificationBinding((LinearLayout) rootView, appName, imvApp, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
