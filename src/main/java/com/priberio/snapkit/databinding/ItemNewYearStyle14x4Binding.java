/*
 * Wraps the view tree of layout item_new_year_style_1_4x4 in a binding that exposes eighteen typed
 * view fields, one of them being the root itself. inflate creates the tree and delegates to bind.
 * bind checks seventeen ids in a fixed order and then calls the private constructor, which fixes
 * every field once. A single missing or wrongly typed view makes bind throw, so a binding is
 * either complete or never created. The root must be a RelativeLayout, and it is exposed through
 * both getRoot and parentLayout.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle14x4Binding implements ViewBinding {
  /**
   * This is the inflated root, the same object stored in parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock anaLog;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgReset;

  /**
   * imgSpace is an ImageView here, while the 4x2 binding expects a FrameLayout under the same id.
   * Each layout must match the type its own binding declares.
   */
  @NonNull
  public final ImageView imgSpace;

  @NonNull
  public final ImageView imgStartTime;

  @NonNull
  public final ImageView imgStopTime;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  /**
   * This points to the root itself and is not a separate child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rltLeftBottom;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final Chronometer tvCountTime;

  @NonNull
  public final FrameLayout viewCenter;

  @NonNull
  public final FrameLayout viewDivide;

  private ItemNewYearStyle14x4Binding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock anaLog, @NonNull ImageView imgCalendar, @NonNull ImageView imgReset,
      @NonNull ImageView imgSpace, @NonNull ImageView imgStartTime, @NonNull ImageView imgStopTime,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull ImageView ivMonth,
      @NonNull ImageView ivYear, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rltLeftBottom, @NonNull ImageView theme,
      @NonNull Chronometer tvCountTime, @NonNull FrameLayout viewCenter,
      @NonNull FrameLayout viewDivide) {
    this.rootView = rootView;
    this.anaLog = anaLog;
    this.imgCalendar = imgCalendar;
    this.imgReset = imgReset;
    this.imgSpace = imgSpace;
    this.imgStartTime = imgStartTime;
    this.imgStopTime = imgStopTime;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rltLeftBottom = rltLeftBottom;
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
  public static ItemNewYearStyle14x4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle14x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build LayoutParams, because attaching is done separately
    // below. This keeps the returned root as the inflated view. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_new_year_style_1_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle14x4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup that fails jumps past the return statement to the throw after this block, with
    // id set to the first missing view's id. No later ids are checked.
    missingId: {
      id = R.id.anaLog;
      AnalogClock anaLog = ViewBindings.findChildViewById(rootView, id);
      if (anaLog == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.imgSpace;
      ImageView imgSpace = ViewBindings.findChildViewById(rootView, id);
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

      // The Java field ivMonth comes from the resource id iv_month. An error for this view
      // therefore names id/iv_month, not ivMonth.
      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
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

      // parentLayout is taken by casting the root rather than by searching for it. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rltLeftBottom;
      RelativeLayout rltLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rltLeftBottom == null) {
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

      // This is reached only after all seventeen lookups returned non-null views.
      return new ItemNewYearStyle14x4Binding((RelativeLayout) rootView, anaLog, imgCalendar,
          imgReset, imgSpace, imgStartTime, imgStopTime, ivBgColor, ivBorder, ivMonth, ivYear,
          parent, parentBackground, parentLayout, rltLeftBottom, theme, tvCountTime, viewCenter,
          viewDivide);
    }
    // For example, if the layout lacks anaLog, the first check fails, id stays R.id.anaLog, and
    // the message ends in id/anaLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
