/*
 * Binds a toolbar-style layout with a ConstraintLayout root to its three image views and one text
 * view. inflate loads the layout and passes the view to bind, which finds the four children by ID
 * in order. It returns an instance only when all four are found, and otherwise throws with the
 * first missing ID's resource name.
 */
package com.norribex.mytheme_v2.databinding;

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

import com.norribex.mytheme_v2.R;

public final class ToolsBarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvQuestion;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final AppCompatImageView imvSettings;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ToolsBarTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvQuestion, @NonNull AppCompatImageView imvSearch,
      @NonNull AppCompatImageView imvSettings, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.imvSearch = imvSearch;
    this.imvSettings = imvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the inflated root; the addView
    // below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.tools_bar_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBarTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break leaves id set to the lookup that failed, so if imvSettings is absent the message
    // names R.id.imvSettings.
    missingId: {
      id = R.id.imvQuestion;
      AppCompatImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      AppCompatImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.imvSettings;
      AppCompatImageView imvSettings = ViewBindings.findChildViewById(rootView, id);
      if (imvSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new ToolsBarTabLayoutBinding((ConstraintLayout) rootView, imvQuestion, imvSearch,
          imvSettings, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
