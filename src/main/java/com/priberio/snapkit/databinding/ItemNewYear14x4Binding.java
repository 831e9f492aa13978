/*
 * Binds the children of the item_new_year_1_4x4 layout to typed, final fields so callers can reach
 * each view without their own lookups. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up seventeen children by id in a fixed order, reuses the root
 * itself as parentLayout, and throws on the first child it cannot find. Once constructed, the
 * binding holds only references set once, so a freshly inflated tree needs a new binding.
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

public final class ItemNewYear14x4Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts the same view into
   * parentLayout, so both fields point at one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgDayOfMonth2;

  @NonNull
  public final ImageView imgMonth2;

  @NonNull
  public final ImageView imgMonth3;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final ImageView ivMonth;

  /**
   * The child whose id is R.id.parent, not the ViewGroup parameter that inflate also calls parent.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextClock tcTime1;

  @NonNull
  public final TextView textTwoDot;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextClock timeMinus;

  @NonNull
  public final TextView viewDivide;

  @NonNull
  public final TextView viewMinus;

  @NonNull
  public final TextView viewSpaceBottom;

  @NonNull
  public final TextView viewSpaceTop;

  private ItemNewYear14x4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgDayOfMonth2, @NonNull ImageView imgMonth2,
      @NonNull ImageView imgMonth3, @NonNull ImageView ivDayOfMonth, @NonNull ImageView ivMonth,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull TextClock tcTime1,
      @NonNull TextView textTwoDot, @NonNull ImageView theme, @NonNull TextClock time,
      @NonNull TextClock timeMinus, @NonNull TextView viewDivide, @NonNull TextView viewMinus,
      @NonNull TextView viewSpaceBottom, @NonNull TextView viewSpaceTop) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgDayOfMonth2 = imgDayOfMonth2;
    this.imgMonth2 = imgMonth2;
    this.imgMonth3 = imgMonth3;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonth = ivMonth;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.tcTime1 = tcTime1;
    this.textTwoDot = textTwoDot;
    this.theme = theme;
    this.time = time;
    this.timeMinus = timeMinus;
    this.viewDivide = viewDivide;
    this.viewMinus = viewMinus;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemNewYear14x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so it only supplies LayoutParams and the
   * inflater returns the layout's own root rather than the parent; attaching, when asked, is done
   * here with addView. A true attachToParent with a null parent fails at that addView call.
   */
  @NonNull
  public static ItemNewYear14x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_year_1_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written into id before its lookup, so when a lookup returns null and the break
   * leaves the labeled block, id still names the view that failed. For example, if imgCalendar is
   * found but imgDayOfMonth2 is not, the exception names R.id.imgDayOfMonth2 and no later lookup
   * runs. A child found with the wrong widget class fails with ClassCastException at its
   * assignment instead, because findChildViewById returns its type argument.
   */
  @NonNull
  public static ItemNewYear14x4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgDayOfMonth2;
      ImageView imgDayOfMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDayOfMonth2 == null) {
        break missingId;
      }

      id = R.id.imgMonth2;
      ImageView imgMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth2 == null) {
        break missingId;
      }

      id = R.id.imgMonth3;
      ImageView imgMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMonth3 == null) {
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
      RelativeLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step leaves id unchanged and adds no
      // missing-view check; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tcTime1;
      TextClock tcTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tcTime1 == null) {
        break missingId;
      }

      id = R.id.textTwoDot;
      TextView textTwoDot = ViewBindings.findChildViewById(rootView, id);
      if (textTwoDot == null) {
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

      id = R.id.viewDivide;
      TextView viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.viewMinus;
      TextView viewMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewMinus == null) {
        break missingId;
      }

      id = R.id.viewSpaceBottom;
      TextView viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.viewSpaceTop;
      TextView viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemNewYear14x4Binding((RelativeLayout) rootView, imgCalendar, imgDayOfMonth2,
          imgMonth2, imgMonth3, ivDayOfMonth, ivMonth, parent, parentBackground, parentLayout,
          tcTime1, textTwoDot, theme, time, timeMinus, viewDivide, viewMinus, viewSpaceBottom,
          viewSpaceTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // error names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
