/*
 * Binds the views of the item_new_year_1_style_3_2x2_1 layout to typed final fields, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind searches that tree for seven ids in a fixed order and fails on the first one that
 * is absent. The root RelativeLayout is exposed twice, through getRoot and as parentLayout.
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

public final class ItemNewYear1Style32x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgMonth2;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final ImageView ivMonth;

  /**
   * A descendant found by R.id.parent, which is a different view from parentLayout, the root
   * itself.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentBackground;

  /**
   * The same object as rootView, because bind casts the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  private ItemNewYear1Style32x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgMonth2,
      @NonNull ImageView ivDayOfMonth, @NonNull ImageView ivMonth,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgMonth2 = imgMonth2;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonth = ivMonth;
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
  public static ItemNewYear1Style32x21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout_ attributes on the layout's root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYear1Style32x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params that suit it. attachToRoot is false so the
    // layout root itself is returned; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.item_new_year_1_style_3_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYear1Style32x21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a null result breaks out of this block, id still
    // holds the missing view. For example, a layout without iv_month passes the first three checks
    // and reports iv_month.
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgMonth2;
      ImageView imgMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth2 == null) {
        break missingId;
      }

      id = R.id.iv_day_of_month;
      ImageView ivDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivDayOfMonth == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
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

      // Not an id lookup: a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      return new ItemNewYear1Style32x21Binding((RelativeLayout) rootView, imgCalendar, imgMonth2,
          ivDayOfMonth, ivMonth, parent, parentBackground, parentLayout, theme);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
