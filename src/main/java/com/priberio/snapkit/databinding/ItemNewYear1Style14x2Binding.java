/*
 * Gives typed access to the views of the item_new_year_1_style_1_4x2 layout, including two
 * LinearLayout containers and two TextClock fields. The inflate overloads create the tree and
 * delegate to bind. bind finds eleven children by id in a fixed order, takes the root itself as
 * parentLayout, and stops with an exception at the first id it cannot resolve. Every field is
 * final and assigned once, so the binding stays tied to the tree it was built from.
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

public final class ItemNewYear1Style14x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDayOfWeekShort;

  @NonNull
  public final ImageView imgMonthDayMonthNumber;

  /**
   * Declared as LinearLayout; bind assigns the found view to this type, so a different widget
   * class with this id raises ClassCastException.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView lineCenter;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView textTwoDot;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextClock timeMinus;

  @NonNull
  public final TextView viewMinus;

  /**
   * Private, so bind is the only path here and every argument has already passed its null check.
   */
  private ItemNewYear1Style14x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDayOfWeekShort, @NonNull ImageView imgMonthDayMonthNumber,
      @NonNull LinearLayout leftLayout, @NonNull TextView lineCenter,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView textTwoDot, @NonNull ImageView theme,
      @NonNull TextClock time, @NonNull TextClock timeMinus, @NonNull TextView viewMinus) {
    this.rootView = rootView;
    this.imgDayOfWeekShort = imgDayOfWeekShort;
    this.imgMonthDayMonthNumber = imgMonthDayMonthNumber;
    this.leftLayout = leftLayout;
    this.lineCenter = lineCenter;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.textTwoDot = textTwoDot;
    this.theme = theme;
    this.time = time;
    this.timeMinus = timeMinus;
    this.viewMinus = viewMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style14x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at the inflater so the returned view is the layout root, not the
   * parent; the parent still supplies LayoutParams, and addView attaches the root only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemNewYear1Style14x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_year_1_style_1_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and each one first records its id in id. The first null
   * result leaves the labeled block with that id still set, and no later lookup runs. For example,
   * with both image views and leftLayout present but lineCenter missing, the exception names
   * R.id.lineCenter. Success needs all eleven lookups to return non-null views of the declared
   * classes.
   */
  @NonNull
  public static ItemNewYear1Style14x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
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

      // No lookup happens here; the root is reused by cast, so id keeps its previous value and
      // this field cannot cause a missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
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

      id = R.id.viewMinus;
      TextView viewMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewMinus == null) {
        break missingId;
      }

      return new ItemNewYear1Style14x2Binding((RelativeLayout) rootView, imgDayOfWeekShort,
          imgMonthDayMonthNumber, leftLayout, lineCenter, parent, parentLayout, rightLayout,
          textTwoDot, theme, time, timeMinus, viewMinus);
    }
    // Converts the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
