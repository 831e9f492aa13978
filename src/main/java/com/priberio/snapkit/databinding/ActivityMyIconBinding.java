/*
 * Binds activity_my_icon: four children held directly as typed fields and an included toolbar
 * wrapped in its own nested binding. bind looks up each child in turn; for the toolbar it first
 * finds the included root view and then passes it to ToolbarDetailBinding.bind. A missing child
 * stops binding with a NullPointerException that names it.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityMyIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvMyIcon;

  /**
   * Typed as plain View, so any view class under the shimmer id satisfies the lookup.
   */
  @NonNull
  public final View shimmer;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarDetailBinding toolBar;

  private ActivityMyIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvEmpty, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rcvMyIcon, @NonNull View shimmer, @NonNull ToolbarDetailBinding toolBar) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.linearLayout = linearLayout;
    this.rcvMyIcon = rcvMyIcon;
    this.shimmer = shimmer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvMyIcon;
      RecyclerView rcvMyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyIcon == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the include's root is checked here; the views inside it are resolved by the next
      // call.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarDetailBinding.bind propagates unchanged, since only null
      // lookups break to the message below.
      ToolbarDetailBinding binding_toolBar = ToolbarDetailBinding.bind(toolBar);

      // Passes the nested binding, not the raw toolbar view, into the toolBar field.
      return new ActivityMyIconBinding((ConstraintLayout) rootView, imvEmpty, linearLayout,
          rcvMyIcon, shimmer, binding_toolBar);
    }
    // Reports the first missing id among imvEmpty, linearLayout, rcvMyIcon, shimmer and toolBar,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
