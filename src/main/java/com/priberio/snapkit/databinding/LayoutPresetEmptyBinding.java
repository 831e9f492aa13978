/*
 * Binds the layout_preset_empty layout: a ConstraintLayout root with one ImageView read from id
 * empty_icon and one TextView read from id empty_message. inflate builds the tree and passes it to
 * bind, which finds both children by id and then calls the private constructor.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutPresetEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  private LayoutPresetEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_preset_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresetEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The icon is checked before the message, so if both ids are absent the exception names
      // empty_icon.
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new LayoutPresetEmptyBinding((ConstraintLayout) rootView, emptyIcon, emptyMessage);
    }
    // Gives the failing id in package:id/name form, so the message ends in id/empty_icon or
    // id/empty_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
