/*
 * Gives typed references to the views of the item_bat_and_date10_2x2 layout, a RelativeLayout tree
 * with image, text and TextClock children. inflate builds the tree, adds it to a parent only when
 * asked, and passes it to bind. bind resolves twelve children by ID in a fixed order, takes
 * parentLayout from the root itself, and then constructs the binding. The first ID not found skips
 * construction and is reported by name in a NullPointerException.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemBatAndDate102x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPin;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final ImageView ivMonthShort;

  @NonNull
  public final ImageView ivPin;

  /**
   * Child with the ID parent; it is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  /**
   * Same object as rootView, not a separate child, because bind takes it from the root by a cast.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView pin;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextClock timeMinus;

  private ItemBatAndDate102x2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgPin, @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder,
      @NonNull ImageView ivDayOfMonth, @NonNull ImageView ivMonthShort, @NonNull ImageView ivPin,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull TextView pin, @NonNull ImageView theme,
      @NonNull TextClock time, @NonNull TextClock timeMinus) {
    this.rootView = rootView;
    this.bgPin = bgPin;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonthShort = ivMonthShort;
    this.ivPin = ivPin;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.pin = pin;
    this.theme = theme;
    this.time = time;
    this.timeMinus = timeMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatAndDate102x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatAndDate102x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; the addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bat_and_date10_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatAndDate102x2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the exception always names
      // the first missing view in that order.
      id = R.id.bg_pin;
      RelativeLayout bgPin = ViewBindings.findChildViewById(rootView, id);
      if (bgPin == null) {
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

      id = R.id.iv_day_of_month;
      ImageView ivDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivDayOfMonth == null) {
        break missingId;
      }

      id = R.id.iv_month_short;
      ImageView ivMonthShort = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthShort == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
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

      // parentLayout is the root itself, so it needs no lookup, leaves id unchanged and can never
      // be the missing view; a root that is not a RelativeLayout fails here with
      // ClassCastException before the remaining lookups.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeMinus;
      TextClock timeMinus = ViewBindings.findChildViewById(rootView, id);
      if (timeMinus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as parentLayout, so both fields point at
      // one RelativeLayout.
      return new ItemBatAndDate102x2Binding((RelativeLayout) rootView, bgPin, ivBgColor, ivBorder,
          ivDayOfMonth, ivMonthShort, ivPin, parent, parentBackground, parentLayout, pin, theme,
          time, timeMinus);
    }
    // Reached only by a break, while id still holds the ID whose lookup returned null;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
