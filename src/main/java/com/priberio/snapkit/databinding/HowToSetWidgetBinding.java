/*
 * Binds the how_to_set_widget layout, giving typed access to a back image and a text view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires both IDs to be present and throws a NullPointerException naming the first one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class HowToSetWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView tvGoHome;

  /**
   * Private constructor, reached only through bind after both views were found.
   */
  private HowToSetWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView tvGoHome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToSetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToSetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; if attachToParent is true, parent must be non-null because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.how_to_set_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToSetWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this labeled block, so whichever is missing first leaves with its ID in
    // id.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      AppCompatTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      // Reached when both views exist; the root cast needs a ConstraintLayout at the top of the
      // layout.
      return new HowToSetWidgetBinding((ConstraintLayout) rootView, btnBack, tvGoHome);
    }
    // If btnBack were missing, tvGoHome is never looked up and only btnBack's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
