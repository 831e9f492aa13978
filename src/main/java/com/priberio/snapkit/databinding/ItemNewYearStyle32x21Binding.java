/*
 * Wraps a view tree inflated from item_new_year_style_3_2x2_1 and holds ten of its views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the tree
 * and hand its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * looks up each view by id and builds an instance only when every lookup succeeds. The root must
 * be a RelativeLayout, and parentLayout ends up as that same root object.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle32x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgSpace;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  /**
   * A RelativeLayout found by the id parent inside the tree; unrelated to the parent ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentBackground;

  /**
   * Holds the same reference that getRoot returns, because bind casts the root itself into this
   * field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the fields are
   * ever null.
   */
  private ItemNewYearStyle32x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgSpace, @NonNull ImageView ivBgColor,
      @NonNull ImageView ivBorder, @NonNull ImageView ivMonth, @NonNull ImageView ivYear,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgSpace = imgSpace;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle32x21Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle32x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The parent only supplies LayoutParams for root, and
    // attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_new_year_style_3_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle32x21Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in a fixed order and the first null stops the chain, so only the first missing
    // view is reported. Example: if imgCalendar and imgSpace are found but ivBgColor is not, id
    // still holds R.id.ivBgColor when control reaches the throw.
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgSpace;
      ImageView imgSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgSpace == null) {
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
      LinearLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.parent_background. A root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      return new ItemNewYearStyle32x21Binding((RelativeLayout) rootView, imgCalendar, imgSpace,
          ivBgColor, ivBorder, ivMonth, ivYear, parent, parentBackground, parentLayout, theme);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
