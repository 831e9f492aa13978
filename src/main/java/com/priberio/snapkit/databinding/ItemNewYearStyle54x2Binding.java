/*
 * Holds typed references to the views of the item_new_year_style_5_4x2 layout, under a
 * RelativeLayout root, using the same ids as ItemNewYearStyle52x21Binding plus imvImage,
 * imvImageBorder, leftLayout and viewDivide. The inflate overloads create the layout and hand its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind runs eighteen id
 * lookups and one root cast in field order. It either returns a fully populated holder or throws
 * for the first id it cannot find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle54x2Binding implements ViewBinding {
  /**
   * Returned by getRoot; parentLayout holds the same reference, and both are set from the one view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountdown;

  @NonNull
  public final ImageView imgHighTemp;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLowTemp;

  @NonNull
  public final ImageView imgTitleCountdown;

  @NonNull
  public final ImageView imgWeatherInfo;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ImageView imvImageBorder;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed here as RelativeLayout, so the parent_background view in this layout must be a
   * RelativeLayout; a view of another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final TextView tvDayLeft;

  /**
   * A FrameLayout looked up under viewDivide; it is the last id checked, so it is reported only
   * when every earlier view was found.
   */
  @NonNull
  public final FrameLayout viewDivide;

  /**
   * Arguments arrive in the same order as the fields and bind passes them by position, so adding a
   * view means changing the field, this signature and the call in bind together.
   */
  private ItemNewYearStyle54x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountdown, @NonNull ImageView imgHighTemp,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLowTemp,
      @NonNull ImageView imgTitleCountdown, @NonNull ImageView imgWeatherInfo,
      @NonNull ImageView imvImage, @NonNull ImageView imvImageBorder,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout llTemp, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView theme, @NonNull LinearLayout topLeftLayout, @NonNull TextView tvDayLeft,
      @NonNull FrameLayout viewDivide) {
    this.rootView = rootView;
    this.imgCountdown = imgCountdown;
    this.imgHighTemp = imgHighTemp;
    this.imgLocation = imgLocation;
    this.imgLowTemp = imgLowTemp;
    this.imgTitleCountdown = imgTitleCountdown;
    this.imgWeatherInfo = imgWeatherInfo;
    this.imvImage = imvImage;
    this.imvImageBorder = imvImageBorder;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.leftLayout = leftLayout;
    this.llTemp = llTemp;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
    this.topLeftLayout = topLeftLayout;
    this.tvDayLeft = tvDayLeft;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither attaches the view nor supplies a parent for layout params.
   */
  @NonNull
  public static ItemNewYearStyle54x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle54x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; with true,
    // LayoutInflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_new_year_style_5_4x2, parent, false);
    // Requires parent to be non-null when true; addView places the view after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already contains these ids, such as a view inflated from this layout by
   * other code; it does no inflation itself.
   */
  @NonNull
  public static ItemNewYearStyle54x2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every missing view: break skips the constructor
    // call and falls through to the throw with id still naming the failed lookup.
    missingId: {
      id = R.id.imgCountdown;
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdown == null) {
        break missingId;
      }

      id = R.id.imgHighTemp;
      ImageView imgHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgHighTemp == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgLowTemp;
      ImageView imgLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgLowTemp == null) {
        break missingId;
      }

      id = R.id.imgTitleCountdown;
      ImageView imgTitleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleCountdown == null) {
        break missingId;
      }

      id = R.id.imgWeatherInfo;
      ImageView imgWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherInfo == null) {
        break missingId;
      }

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvImageBorder;
      ImageView imvImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imvImageBorder == null) {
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
      RelativeLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a child, so it needs no null check; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.topLeftLayout;
      LinearLayout topLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      FrameLayout viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemNewYearStyle54x2Binding((RelativeLayout) rootView, imgCountdown, imgHighTemp,
          imgLocation, imgLowTemp, imgTitleCountdown, imgWeatherInfo, imvImage, imvImageBorder,
          ivBgColor, ivBorder, leftLayout, llTemp, parent, parentBackground, parentLayout, theme,
          topLeftLayout, tvDayLeft, viewDivide);
    }
    // If, say, imvImage and viewDivide were both missing, only imvImage is reported, because the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
