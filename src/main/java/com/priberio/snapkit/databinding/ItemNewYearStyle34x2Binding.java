/*
 * Wraps a view tree inflated from item_new_year_style_3_4x2 and keeps fourteen of its views,
 * including an AnalogClock, two side layouts and a divider, in final fields. The inflate overloads
 * create the tree and pass it to bind. bind finds every view by id in a fixed order and builds an
 * instance only if all are present; otherwise it throws naming the first absent one. Unlike the
 * 3_2x2_1 binding, parentBackground here is a RelativeLayout, and the root must again be a
 * RelativeLayout that doubles as parentLayout.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYearStyle34x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind looks up, so a tree lacking it is reported as missing anaLog regardless of
   * what else is absent.
   */
  @NonNull
  public final AnalogClock anaLog;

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

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Typed RelativeLayout in this binding; a view with this id of another class would fail at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout parentBackground;

  /**
   * Same reference as rootView; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final FrameLayout viewDivide;

  /**
   * Private: bind is the only caller, and it passes only non-null views, keeping the NonNull
   * fields true.
   */
  private ItemNewYearStyle34x2Binding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock anaLog, @NonNull ImageView imgCalendar, @NonNull ImageView imgSpace,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull ImageView ivMonth,
      @NonNull ImageView ivYear, @NonNull LinearLayout leftLayout, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rightLayout, @NonNull ImageView theme,
      @NonNull FrameLayout viewDivide) {
    this.rootView = rootView;
    this.anaLog = anaLog;
    this.imgCalendar = imgCalendar;
    this.imgSpace = imgSpace;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.leftLayout = leftLayout;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.theme = theme;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearStyle34x2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are applied and no attach takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearStyle34x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes root's LayoutParams, and
    // addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_year_style_3_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearStyle34x2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each failed lookup breaks out with id set to the view just searched for. Example: if anaLog
    // through ivYear are found and leftLayout is not, the exception names leftLayout, and later
    // views such as viewDivide are never checked.
    missingId: {
      id = R.id.anaLog;
      // The generic result is assigned to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      AnalogClock anaLog = ViewBindings.findChildViewById(rootView, id);
      if (anaLog == null) {
        break missingId;
      }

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

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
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

      // No id is assigned for this step, and casting a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      FrameLayout viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root is cast again here; this succeeds because the same cast already passed for
      // parentLayout.
      return new ItemNewYearStyle34x2Binding((RelativeLayout) rootView, anaLog, imgCalendar,
          imgSpace, ivBgColor, ivBorder, ivMonth, ivYear, leftLayout, parent, parentBackground,
          parentLayout, rightLayout, theme, viewDivide);
    }
    // Runs only after a break, so id always names a view that was looked for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
