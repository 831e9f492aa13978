/*
 * Binds the views of the item_new_year_style_5_2x2_1 layout, whose root is a RelativeLayout, to
 * typed fields so callers need no lookups of their own. Both inflate overloads create the layout
 * and end in bind, and bind can also be given a root inflated elsewhere. bind resolves each
 * required child by id in a fixed order and builds the holder only when all are found; otherwise
 * it throws, naming the first id it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle52x21Binding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; parentLayout refers to the same object.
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
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final LinearLayout llTemp;

  /**
   * A descendant whose id is parent, distinct from the root; the root itself is exposed as
   * parentLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Looked up under the id parent_background; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final LinearLayout topLeftLayout;

  @NonNull
  public final TextView tvDayLeft;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before the holder exists.
   */
  private ItemNewYearStyle52x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountdown, @NonNull ImageView imgHighTemp,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLowTemp,
      @NonNull ImageView imgTitleCountdown, @NonNull ImageView imgWeatherInfo,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull LinearLayout llTemp,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView theme,
      @NonNull LinearLayout topLeftLayout, @NonNull TextView tvDayLeft) {
    this.rootView = rootView;
    this.imgCountdown = imgCountdown;
    this.imgHighTemp = imgHighTemp;
    this.imgLocation = imgLocation;
    this.imgLowTemp = imgLowTemp;
    this.imgTitleCountdown = imgTitleCountdown;
    this.imgWeatherInfo = imgWeatherInfo;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.llTemp = llTemp;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
    this.topLeftLayout = topLeftLayout;
    this.tvDayLeft = tvDayLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle52x21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle52x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent
    // instead of the layout's root, and bind needs the root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_new_year_style_5_2x2_1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle52x21Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the id just
    // tried, so the throw below reports exactly the first missing view in this order.
    missingId: {
      id = R.id.imgCountdown;
      // findChildViewById searches the descendants of rootView; the result type is inferred from
      // the variable, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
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
      LinearLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining ids are checked.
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

      return new ItemNewYearStyle52x21Binding((RelativeLayout) rootView, imgCountdown, imgHighTemp,
          imgLocation, imgLowTemp, imgTitleCountdown, imgWeatherInfo, ivBgColor, ivBorder, llTemp,
          parent, parentBackground, parentLayout, theme, topLeftLayout, tvDayLeft);
    }
    // For example, if imgLocation is absent, id still holds R.id.imgLocation, getResourceName
    // yields a name ending in id/imgLocation, and the message is the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
