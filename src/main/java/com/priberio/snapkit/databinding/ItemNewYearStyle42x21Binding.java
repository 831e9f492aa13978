/*
 * Binds the item_new_year_style_4_2x2_1 layout, rooted at a RelativeLayout, to fifteen public view
 * fields: image views, a temperature row, a header, a TextClock and several container layouts.
 * Callers inflate or bind once and then read the fields; the binding keeps no other state. bind
 * resolves fourteen fields by ID in declaration order and stops at the first one missing,
 * reporting that ID. parentLayout is not looked up but taken from the root, so after a successful
 * bind it and getRoot refer to the same view.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle42x21Binding implements ViewBinding {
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
  public final ImageView imgWeatherStatus;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final LinearLayout llTemp;

  /**
   * Holds the descendant whose ID is parent. This is unrelated to the parent parameter of inflate,
   * which is the container the item is inflated for.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentBackground;

  /**
   * Assigned from the root in bind rather than found by ID, so it duplicates rootView under a
   * public name.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ItemNewYearStyle42x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountPlan, @NonNull ImageView imgDateProcess,
      @NonNull ImageView imgHighTemp, @NonNull ImageView imgLowTemp,
      @NonNull ImageView imgSpaceStart, @NonNull ImageView imgWeatherStatus,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull LinearLayout llTemp,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextClock tcTime, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.imgCountPlan = imgCountPlan;
    this.imgDateProcess = imgDateProcess;
    this.imgHighTemp = imgHighTemp;
    this.imgLowTemp = imgLowTemp;
    this.imgSpaceStart = imgSpaceStart;
    this.imgWeatherStatus = imgWeatherStatus;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.llTemp = llTemp;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rlHeader = rlHeader;
    this.tcTime = tcTime;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle42x21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle42x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent. With attachToParent true,
    // addView is called on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.item_new_year_style_4_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle42x21Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matches field order. If both imgHighTemp and tcTime are absent, the block
      // breaks at imgHighTemp and the exception names only that ID.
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

      id = R.id.imgWeatherStatus;
      ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherStatus == null) {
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

      id = R.id.llTemp;
      // llTemp must be a LinearLayout. A view with this ID of another type fails the assignment
      // with ClassCastException instead of leaving the field null.
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The resource is named parent_background while the field is parentBackground, so a failure
      // here is reported under the snake-case resource name.
      id = R.id.parent_background;
      LinearLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // Taken from the root without an ID check, so it cannot trigger the missing-view exception.
      // It relies on the root being a RelativeLayout, the same cast the constructor call uses.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // Sixteen arguments: the root first, then the fifteen fields in declaration order. The root
      // therefore appears twice, as rootView and as parentLayout.
      return new ItemNewYearStyle42x21Binding((RelativeLayout) rootView, imgCountPlan,
          imgDateProcess, imgHighTemp, imgLowTemp, imgSpaceStart, imgWeatherStatus, ivBgColor,
          ivBorder, llTemp, parent, parentBackground, parentLayout, rlHeader, tcTime, theme);
    }
    // Reached only by a break; id still holds the last ID tried, which is the first missing one,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
