/*
 * View-binding wrapper for toolbar_detail, a ConstraintLayout holding back and done image views
 * and a title text view. inflate creates the tree and hands its root to bind. bind looks up each
 * child by id in turn and throws on the first one that is absent. The root also fills the
 * toolbarDetail field, so getRoot() and toolbarDetail are the same object.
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

public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvToolbarBack;

  @NonNull
  public final AppCompatImageView imvToolbarDone;

  @NonNull
  public final ConstraintLayout toolbarDetail;

  @NonNull
  public final AppCompatTextView tvToolBar;

  private ToolbarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvToolbarBack, @NonNull AppCompatImageView imvToolbarDone,
      @NonNull ConstraintLayout toolbarDetail, @NonNull AppCompatTextView tvToolBar) {
    this.rootView = rootView;
    this.imvToolbarBack = imvToolbarBack;
    this.imvToolbarDone = imvToolbarDone;
    this.toolbarDetail = toolbarDetail;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate with attach true would return parent, not the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    // id always holds the id currently sought, so after a break it names the missing view; for
    // example, a layout lacking imvToolbarDone exits with id equal to R.id.imvToolbarDone.
    int id;
    missingId: {
      id = R.id.imvToolbarBack;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id.
      AppCompatImageView imvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imvToolbarBack == null) {
        break missingId;
      }

      id = R.id.imvToolbarDone;
      AppCompatImageView imvToolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (imvToolbarDone == null) {
        break missingId;
      }

      // The root takes the toolbarDetail role, so it is obtained by cast rather than by lookup.
      ConstraintLayout toolbarDetail = (ConstraintLayout) rootView;

      id = R.id.tvToolBar;
      AppCompatTextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      return new ToolbarDetailBinding((ConstraintLayout) rootView, imvToolbarBack, imvToolbarDone,
          toolbarDetail, tvToolBar);
    }
    // getResourceName turns the numeric id into a readable name, so a layout that no longer
    // matches this binding fails at bind time with a clear message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
