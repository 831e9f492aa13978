/*
 * Maps the fourteen id-bearing views under the activity_edit_widget root onto public final fields.
 * Either inflate overload creates the tree and hands its root to bind, and bind also accepts a
 * tree inflated elsewhere. bind resolves the ids one after another and constructs the binding only
 * when all of them are present, throwing on the first absent one. Each id must point at a view of
 * the declared field type, because the result of each lookup is assigned to a typed local and a
 * mismatch throws a ClassCastException there.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ActivityEditWidgetBinding implements ViewBinding {
  /**
   * This is private and returned by getRoot. bind fills it by casting the incoming root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final FrameLayout animationSave;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSetWidget;

  /**
   * This is found by id below the root, so it is a nested ConstraintLayout and is distinct from
   * rootView, even though the two share a type, as ctrlOption and ctrlSet do too.
   */
  @NonNull
  public final ConstraintLayout ctlPreView;

  @NonNull
  public final ConstraintLayout ctrlOption;

  @NonNull
  public final ConstraintLayout ctrlSet;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final AppCompatImageView imgBackEdit;

  /**
   * Both recycler fields share the same custom type and differ only by id. If the two ids were
   * swapped in the layout, the fields would swap targets without any error.
   */
  @NonNull
  public final OrientationTouchRecyclerView rcvOptionEdit;

  @NonNull
  public final OrientationTouchRecyclerView rcvPreviewEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtChangeStyle;

  @NonNull
  public final AppCompatTextView txtExpand;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the
   * arguments is null here.
   */
  private ActivityEditWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull FrameLayout animationSave,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSetWidget,
      @NonNull ConstraintLayout ctlPreView, @NonNull ConstraintLayout ctrlOption,
      @NonNull ConstraintLayout ctrlSet, @NonNull LinearLayout frameBanner,
      @NonNull AppCompatImageView imgBackEdit, @NonNull OrientationTouchRecyclerView rcvOptionEdit,
      @NonNull OrientationTouchRecyclerView rcvPreviewEdit, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtChangeStyle, @NonNull AppCompatTextView txtExpand) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationSave = animationSave;
    this.btnSave = btnSave;
    this.btnSetWidget = btnSetWidget;
    this.ctlPreView = ctlPreView;
    this.ctrlOption = ctrlOption;
    this.ctrlSet = ctrlSet;
    this.frameBanner = frameBanner;
    this.imgBackEdit = imgBackEdit;
    this.rcvOptionEdit = rcvOptionEdit;
    this.rcvPreviewEdit = rcvPreviewEdit;
    this.tvTitle = tvTitle;
    this.txtChangeStyle = txtChangeStyle;
    this.txtExpand = txtExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing no parent and false, so the returned root has no parent and no
    // layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // later with addView keeps root referring to the inflated view that bind needs, rather than to
    // the parent.
    View root = inflater.inflate(R.layout.activity_edit_widget, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWidgetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error can name the missing view.
    int id;
    missingId: {
      // The lookups run in declaration order. For example, if both ctrlSet and txtExpand are
      // absent, only ctrlSet is reported, because the search stops there.
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationSave;
      FrameLayout animationSave = ViewBindings.findChildViewById(rootView, id);
      if (animationSave == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSetWidget;
      AppCompatTextView btnSetWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWidget == null) {
        break missingId;
      }

      id = R.id.ctlPreView;
      ConstraintLayout ctlPreView = ViewBindings.findChildViewById(rootView, id);
      if (ctlPreView == null) {
        break missingId;
      }

      id = R.id.ctrlOption;
      ConstraintLayout ctrlOption = ViewBindings.findChildViewById(rootView, id);
      if (ctrlOption == null) {
        break missingId;
      }

      id = R.id.ctrlSet;
      ConstraintLayout ctrlSet = ViewBindings.findChildViewById(rootView, id);
      if (ctrlSet == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgBackEdit;
      AppCompatImageView imgBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEdit == null) {
        break missingId;
      }

      id = R.id.rcvOptionEdit;
      // findChildViewById infers the target type from this declaration, so the two recycler
      // lookups need no explicit cast.
      OrientationTouchRecyclerView rcvOptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptionEdit == null) {
        break missingId;
      }

      id = R.id.rcvPreviewEdit;
      OrientationTouchRecyclerView rcvPreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcvPreviewEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtChangeStyle;
      AppCompatTextView txtChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStyle == null) {
        break missingId;
      }

      id = R.id.txtExpand;
      AppCompatTextView txtExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtExpand == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout. Any other root
      // type fails here with a ClassCastException, even though all fourteen lookups passed.
      return new ActivityEditWidgetBinding((ConstraintLayout) rootView, animationLayout,
          animationSave, btnSave, btnSetWidget, ctlPreView, ctrlOption, ctrlSet, frameBanner,
          imgBackEdit, rcvOptionEdit, rcvPreviewEdit, tvTitle, txtChangeStyle, txtExpand);
    }
    // For example, with ctrlSet absent, id still holds R.id.ctrlSet when the block is left, so the
    // message ends with that entry's name, id/ctrlSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
