/*
 * Holds typed references to the ConstraintLayout root of the style-editing item and to its three
 * buttons and title text. Instances come only from bind, either on an existing tree or after an
 * inflate overload builds item_edit_change_style. bind checks the four IDs in a fixed order and
 * either returns a fully populated instance or throws. No field is reassigned after construction.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemEditChangeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeStyle;

  @NonNull
  public final AppCompatButton btnEditTextApp;

  @NonNull
  public final AppCompatButton btnEditTimeBreakUp;

  @NonNull
  public final TextView tvTitle;

  private ItemEditChangeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeStyle, @NonNull AppCompatButton btnEditTextApp,
      @NonNull AppCompatButton btnEditTimeBreakUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeStyle = btnChangeStyle;
    this.btnEditTextApp = btnEditTextApp;
    this.btnEditTimeBreakUp = btnEditTimeBreakUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditChangeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditChangeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_change_style, parent, false);
    if (attachToParent) {
      // The attach happens only after inflation. When attachToParent is true, parent receives
      // addView, so it must be a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditChangeStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btnChangeStyle, btnEditTextApp, btnEditTimeBreakUp, tvTitle. If
      // both btnEditTextApp and tvTitle are absent, the block breaks at btnEditTextApp and only
      // that ID is reported.
      id = R.id.btnChangeStyle;
      AppCompatButton btnChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStyle == null) {
        break missingId;
      }

      id = R.id.btnEditTextApp;
      AppCompatButton btnEditTextApp = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTextApp == null) {
        break missingId;
      }

      id = R.id.btnEditTimeBreakUp;
      AppCompatButton btnEditTimeBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTimeBreakUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the four children are already
      // known to be non-null here.
      return new ItemEditChangeStyleBinding((ConstraintLayout) rootView, btnChangeStyle,
          btnEditTextApp, btnEditTimeBreakUp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, which keeps every public field non-null as
    // annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
