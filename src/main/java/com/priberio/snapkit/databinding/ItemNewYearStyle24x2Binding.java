/*
 * Exposes the views of layout item_new_year_style_2_4x2 as twelve final, typed fields. inflate
 * creates the tree and hands it to bind. bind finds eleven children by id in a fixed order and
 * casts the root to a RelativeLayout. A binding is returned only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException that names the first absent id. The root is shared
 * by rootView and parentLayout.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle24x2Binding implements ViewBinding {
  /**
   * This is the same object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivDateMonthYear;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  /**
   * viewDivide is typed as TextView here, whereas the 1-style bindings declare a FrameLayout for
   * the same id.
   */
  @NonNull
  public final TextView viewDivide;

  private ItemNewYearStyle24x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgContent, @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder,
      @NonNull ImageView ivDateMonthYear, @NonNull ImageView ivYear, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextClock tcTime, @NonNull ImageView theme,
      @NonNull TextView viewDivide) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivDateMonthYear = ivDateMonthYear;
    this.ivYear = ivYear;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.tcTime = tcTime;
    this.theme = theme;
    this.viewDivide = viewDivide;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle24x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle24x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value, and parent
    // still supplies LayoutParams. The manual addView then attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_year_style_2_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle24x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup leaves this block with id holding the absent view's id. The constructor is
    // then never called.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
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

      // Field ivDateMonthYear is bound from resource id iv_dateMonthYear.
      id = R.id.iv_dateMonthYear;
      ImageView ivDateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (ivDateMonthYear == null) {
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

      // No lookup is needed because parentLayout is the root. The cast throws ClassCastException
      // if the root is another type.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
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
      TextView viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // This runs only once all eleven lookups have succeeded.
      return new ItemNewYearStyle24x2Binding((RelativeLayout) rootView, imgContent, ivBgColor,
          ivBorder, ivDateMonthYear, ivYear, parent, parentBackground, parentLayout, rightLayout,
          tcTime, theme, viewDivide);
    }
    // For example, if rightLayout is absent, id equals R.id.rightLayout and the message ends in
    // id/rightLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
