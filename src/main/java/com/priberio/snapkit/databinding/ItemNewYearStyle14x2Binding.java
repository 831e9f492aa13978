/*
 * Gives typed, final references to the views of layout item_new_year_style_1_4x2, so callers can
 * reach them without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also wrap a tree that was inflated elsewhere. bind checks thirteen child
 * ids in turn and stops at the first one that is absent. The root must be a RelativeLayout, and it
 * is stored twice, as rootView and as parentLayout, so both always point to the same object.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle14x2Binding implements ViewBinding {
  /**
   * Holds the same instance as parentLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final FrameLayout imgSpace;

  @NonNull
  public final ImageView imgStartTime;

  @NonNull
  public final ImageView imgStopTime;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  /**
   * This is the child whose id is parent. It is neither the root nor the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  /**
   * Typed as Chronometer, so a view with this id must be a Chronometer or a subclass of it.
   */
  @NonNull
  public final Chronometer tvCountTime;

  @NonNull
  public final FrameLayout viewCenter;

  @NonNull
  public final FrameLayout viewDivide;

  private ItemNewYearStyle14x2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReset,
      @NonNull FrameLayout imgSpace, @NonNull ImageView imgStartTime,
      @NonNull ImageView imgStopTime, @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull TextClock tcTime, @NonNull ImageView theme,
      @NonNull Chronometer tvCountTime, @NonNull FrameLayout viewCenter,
      @NonNull FrameLayout viewDivide) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.imgSpace = imgSpace;
    this.imgStartTime = imgStartTime;
    this.imgStopTime = imgStopTime;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.tcTime = tcTime;
    this.theme = theme;
    this.tvCountTime = tvCountTime;
    this.viewCenter = viewCenter;
    this.viewDivide = viewDivide;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle14x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root element's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle14x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to the
    // parent. Adding the view by hand afterwards means bind always gets the inflated root and not
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_year_style_1_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle14x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds the missing view's id, so the
    // constructor call is skipped. Lookups run in declaration order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.imgSpace;
      // The expected type is FrameLayout. A view with this id but of another type fails here with
      // ClassCastException, not with the missing-view exception below.
      FrameLayout imgSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgSpace == null) {
        break missingId;
      }

      id = R.id.imgStartTime;
      ImageView imgStartTime = ViewBindings.findChildViewById(rootView, id);
      if (imgStartTime == null) {
        break missingId;
      }

      id = R.id.imgStopTime;
      ImageView imgStopTime = ViewBindings.findChildViewById(rootView, id);
      if (imgStopTime == null) {
        break missingId;
      }

      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_background;
      RelativeLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tcTime;
      TextClock tcTime = ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      Chronometer tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      FrameLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      FrameLayout viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      return new ItemNewYearStyle14x2Binding((RelativeLayout) rootView, imgReset, imgSpace,
          imgStartTime, imgStopTime, ivBgColor, ivBorder, parent, parentBackground, parentLayout,
          tcTime, theme, tvCountTime, viewCenter, viewDivide);
    }
    // getResourceName returns the full package:type/entry name. For example, if tvCountTime is
    // absent, id equals R.id.tvCountTime and the message ends in id/tvCountTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
