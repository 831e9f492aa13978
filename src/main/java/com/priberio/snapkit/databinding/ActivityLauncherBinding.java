/*
 * Exposes the activity_launcher layout's views as typed final fields under a LinearLayout root.
 * Both inflate methods create the tree and end in bind, which looks up nine ids in sequence and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed FrameLayout, so the view under the imageView id must be a FrameLayout or
   * one of its subclasses, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * These are seven LinearLayouts, tv1 to tv7, each resolved under its own id in ascending order.
   */
  @NonNull
  public final LinearLayout tv1;

  @NonNull
  public final LinearLayout tv2;

  @NonNull
  public final LinearLayout tv3;

  @NonNull
  public final LinearLayout tv4;

  @NonNull
  public final LinearLayout tv5;

  @NonNull
  public final LinearLayout tv6;

  @NonNull
  public final LinearLayout tv7;

  /**
   * The assignments run in a different order from the parameters. This does no harm, because each
   * final field is set exactly once before the constructor returns.
   */
  private ActivityLauncherBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout imageView,
      @NonNull AppCompatTextView textView, @NonNull LinearLayout tv1, @NonNull LinearLayout tv2, @NonNull LinearLayout tv3, @NonNull LinearLayout tv4, @NonNull LinearLayout tv5, @NonNull LinearLayout tv6, @NonNull LinearLayout tv7) {
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the inflated LinearLayout that bind casts, instead of the
    // parent that inflating with attach set to true would return. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv1 through tv7 are checked in ascending order, so when several are absent, the error
      // names the lowest-numbered one. For example, if tv3 and tv6 are both missing, only tv3 is
      // reported.
      id = R.id.tv1;
      LinearLayout tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      LinearLayout tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      LinearLayout tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      LinearLayout tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      LinearLayout tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      LinearLayout tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      LinearLayout tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type. A layout rooted in another view
      // type throws a ClassCastException here, after all nine lookups passed.
      return new ActivityLauncherBinding((LinearLayout) rootView, imageView, textView, tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // For example, if only tv5 is missing, imageView through tv4 pass, id stays at R.id.tv5, and
    // the message ends in id/tv5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
