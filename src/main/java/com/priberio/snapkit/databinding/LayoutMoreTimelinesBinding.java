/*
 * Gives typed access to the views of the layout_more_timelines layout: a ConstraintLayout root,
 * four AppCompatTextView children and three plain View children. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and only then calls the private
 * constructor, so a returned binding has every field set.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutMoreTimelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView getIcon;

  @NonNull
  public final AppCompatTextView report;

  @NonNull
  public final AppCompatTextView saveIcon;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutMoreTimelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView getIcon,
      @NonNull AppCompatTextView report, @NonNull AppCompatTextView saveIcon, @NonNull View view,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.delete = delete;
    this.getIcon = getIcon;
    this.report = report;
    this.saveIcon = saveIcon;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreTimelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreTimelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the next step, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_more_timelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreTimelinesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Ids are checked in this order, so the first missing one is reported; if delete is found
      // but getIcon is not, the message ends in id/getIcon and the later ids are never looked up.
      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.getIcon;
      AppCompatTextView getIcon = ViewBindings.findChildViewById(rootView, id);
      if (getIcon == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      AppCompatTextView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root passed
      // to bind throws ClassCastException here, after all seven children were found.
      return new LayoutMoreTimelinesBinding((ConstraintLayout) rootView, delete, getIcon, report,
          saveIcon, view, view1, view2);
    }
    // getResourceName gives the package:id/name form, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
