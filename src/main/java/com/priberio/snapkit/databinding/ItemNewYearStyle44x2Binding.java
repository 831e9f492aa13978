/*
 * Binds the item_new_year_style_4_4x2 layout, rooted at a RelativeLayout, to twenty-one public
 * view fields: image views, left and right column layouts, a temperature row, a header, a
 * TextClock and a FrameLayout divider. Either inflate overload builds the tree and passes it to
 * bind. bind resolves twenty fields by ID in declaration order and throws at the first one
 * missing. parentLayout is taken from the root instead of looked up, so it and getRoot refer to
 * the same view. Fields are final, and the binding holds no state beyond these references.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle44x2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountPlan;

  @NonNull
  public final ImageView imgDateProcess;

  @NonNull
  public final ImageView imgHighTemp;

  @NonNull
  public final ImageView imgLowTemp;

  @NonNull
  public final ImageView imgSpaceStart;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imgWeatherStatus;

  @NonNull
  public final ImageView imgYearMonthDayOfWeek;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout llTemp;

  /**
   * Holds the descendant whose ID is parent, not the container passed to inflate under the same
   * parameter name.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed RelativeLayout here, while the same-named field in ItemNewYearStyle42x21Binding is a
   * LinearLayout, so code handling both bindings cannot treat this field as one type.
   */
  @NonNull
  public final RelativeLayout parentBackground;

  /**
   * Same object as rootView; bind assigns it from the root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  /**
   * A FrameLayout, so the view with ID viewDivide must be a FrameLayout or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout viewDivide;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemNewYearStyle44x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountPlan, @NonNull ImageView imgDateProcess,
      @NonNull ImageView imgHighTemp, @NonNull ImageView imgLowTemp,
      @NonNull ImageView imgSpaceStart, @NonNull ImageView imgWeather,
      @NonNull ImageView imgWeatherStatus, @NonNull ImageView imgYearMonthDayOfWeek,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull ImageView ivDayOfMonth,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout llTemp, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextClock tcTime, @NonNull ImageView theme, @NonNull FrameLayout viewDivide) {
    this.rootView = rootView;
    this.imgCountPlan = imgCountPlan;
    this.imgDateProcess = imgDateProcess;
    this.imgHighTemp = imgHighTemp;
    this.imgLowTemp = imgLowTemp;
    this.imgSpaceStart = imgSpaceStart;
    this.imgWeather = imgWeather;
    this.imgWeatherStatus = imgWeatherStatus;
    this.imgYearMonthDayOfWeek = imgYearMonthDayOfWeek;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivDayOfMonth = ivDayOfMonth;
    this.leftLayout = leftLayout;
    this.llTemp = llTemp;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.rlHeader = rlHeader;
    this.tcTime = tcTime;
    this.theme = theme;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle44x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params; the caller adds the returned
    // root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle44x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so params come from parent. When attachToParent is true, parent
    // receives addView and must be non-null.
    View root = inflater.inflate(R.layout.item_new_year_style_4_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle44x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so with both imgWeather and viewDivide absent, the exception
      // names imgWeather only.
      id = R.id.imgCountPlan;
      ImageView imgCountPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgCountPlan == null) {
        break missingId;
      }

      id = R.id.imgDateProcess;
      ImageView imgDateProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgDateProcess == null) {
        break missingId;
      }

      id = R.id.imgHighTemp;
      ImageView imgHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgHighTemp == null) {
        break missingId;
      }

      id = R.id.imgLowTemp;
      ImageView imgLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgLowTemp == null) {
        break missingId;
      }

      id = R.id.imgSpaceStart;
      ImageView imgSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (imgSpaceStart == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
        break missingId;
      }

      id = R.id.imgYearMonthDayOfWeek;
      ImageView imgYearMonthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgYearMonthDayOfWeek == null) {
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

      // The resource is iv_day_of_month while the field is ivDayOfMonth. A missing view is
      // reported under the resource name, so search the layout for iv_day_of_month, not the field
      // name.
      id = R.id.iv_day_of_month;
      ImageView ivDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivDayOfMonth == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_background;
      // The ID parent_background must resolve to a RelativeLayout here. A LinearLayout with this
      // ID would fail the assignment with ClassCastException rather than reach the missing-view
      // path.
      RelativeLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // Not checked by ID, so it can never be the reported missing view. It relies on the root
      // being a RelativeLayout, the same cast the constructor call uses.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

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

      id = R.id.viewDivide;
      // Checked last; reaching the return below means all twenty ID lookups found their views.
      FrameLayout viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Twenty-two arguments: the root, then the twenty-one fields in declaration order, with the
      // root passed again as parentLayout.
      return new ItemNewYearStyle44x2Binding((RelativeLayout) rootView, imgCountPlan, imgDateProcess,
          imgHighTemp, imgLowTemp, imgSpaceStart, imgWeather, imgWeatherStatus,
          imgYearMonthDayOfWeek, ivBgColor, ivBorder, ivDayOfMonth, leftLayout, llTemp, parent,
          parentBackground, parentLayout, rightLayout, rlHeader, tcTime, theme, viewDivide);
    }
    // Reached only by a break; id still holds the first missing ID. For a missing viewDivide, the
    // message ends with the resource name of R.id.viewDivide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
