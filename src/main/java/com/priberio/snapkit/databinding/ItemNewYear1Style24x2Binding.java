/*
 * Exposes typed references to the views of the item_new_year_1_style_2_4x2 layout, including an
 * AnalogClock and a TextClock. inflate builds the tree and hands the root to bind. bind resolves
 * nine children by id in order, reuses the root as parentLayout, and throws at the first id it
 * cannot find. The final fields are then set once through the private constructor.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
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

public final class ItemNewYear1Style24x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AnalogClock; the view found under R.id.anaLog must be that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AnalogClock anaLog;

  @NonNull
  public final ImageView imgDayOfWeekShort;

  @NonNull
  public final ImageView imgMonthDayMonthNumber;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final TextView lineCenter;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  private ItemNewYear1Style24x2Binding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock anaLog, @NonNull ImageView imgDayOfWeekShort,
      @NonNull ImageView imgMonthDayMonthNumber, @NonNull ImageView ivMonth,
      @NonNull TextView lineCenter, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextClock tcTime, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.anaLog = anaLog;
    this.imgDayOfWeekShort = imgDayOfWeekShort;
    this.imgMonthDayMonthNumber = imgMonthDayMonthNumber;
    this.ivMonth = ivMonth;
    this.lineCenter = lineCenter;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.tcTime = tcTime;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style24x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attach is false at the inflater, the returned view is the layout root; the parent only
   * shapes LayoutParams, and addView attaches the root when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemNewYear1Style24x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_year_1_style_2_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a null result breaks out with that id in place. For
   * example, if anaLog, both image views and ivMonth are present but lineCenter is missing, the
   * message names R.id.lineCenter. The later lookups, rightLayout, tcTime and theme, are then
   * never tried.
   */
  @NonNull
  public static ItemNewYear1Style24x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.anaLog;
      AnalogClock anaLog = ViewBindings.findChildViewById(rootView, id);
      if (anaLog == null) {
        break missingId;
      }

      id = R.id.imgDayOfWeekShort;
      ImageView imgDayOfWeekShort = ViewBindings.findChildViewById(rootView, id);
      if (imgDayOfWeekShort == null) {
        break missingId;
      }

      id = R.id.imgMonthDayMonthNumber;
      ImageView imgMonthDayMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthDayMonthNumber == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      TextView lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root is reused by cast without an id check, so it never triggers the missing-view
      // error.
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

      return new ItemNewYear1Style24x2Binding((RelativeLayout) rootView, anaLog,
          imgDayOfWeekShort, imgMonthDayMonthNumber, ivMonth, lineCenter, parent, parentLayout,
          rightLayout, tcTime, theme);
    }
    // The thrown message carries the full resource name of the first id that could not be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
