/*
 * Binds item_new_year_style_1_2x2_1 to final typed fields: ten descendants found by id, plus the
 * root RelativeLayout, held as both getRoot and parentLayout. The inflate overloads build the tree
 * and call bind, and bind searches for each required id in turn. It throws a NullPointerException
 * naming the first id it does not find, so an instance exists only when every view was present.
 * This layout binds a Chronometer as tvCountTime, image views named imgStartTime, imgStopTime and
 * imgReset, and a FrameLayout as viewCenter.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle12x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgStartTime;

  @NonNull
  public final ImageView imgStopTime;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final RelativeLayout parent;

  /**
   * A RelativeLayout here, where the ItemNewYear1 bindings declare parentBackground as a
   * LinearLayout; bind casts to this type.
   */
  @NonNull
  public final RelativeLayout parentBackground;

  /**
   * The root view itself, assigned by cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  /**
   * Typed as Chronometer despite the tv prefix, so the layout must declare this view as a
   * Chronometer or a subclass.
   */
  @NonNull
  public final Chronometer tvCountTime;

  /**
   * bind casts the view found by R.id.viewCenter to FrameLayout.
   */
  @NonNull
  public final FrameLayout viewCenter;

  private ItemNewYearStyle12x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReset, @NonNull ImageView imgStartTime, @NonNull ImageView imgStopTime,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView theme, @NonNull Chronometer tvCountTime,
      @NonNull FrameLayout viewCenter) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.imgStartTime = imgStartTime;
    this.imgStopTime = imgStopTime;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
    this.tvCountTime = tvCountTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle12x21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle12x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot false keeps the return value as the layout
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_new_year_style_1_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle12x21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so on a break it names the missing view. If both imgReset
    // and viewCenter are absent, imgReset is checked first and is the one reported.
    missingId: {
      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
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

      // Not searched: the root is cast, so a non-RelativeLayout root throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      return new ItemNewYearStyle12x21Binding((RelativeLayout) rootView, imgReset, imgStartTime,
          imgStopTime, ivBgColor, ivBorder, parent, parentBackground, parentLayout, theme,
          tvCountTime, viewCenter);
    }
    // Only reached by a break. getResourceName turns the failing id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
