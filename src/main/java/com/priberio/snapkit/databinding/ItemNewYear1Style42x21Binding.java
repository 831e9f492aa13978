/*
 * Binds item_new_year_1_style_4_2x2_1 to typed fields: six descendants found by id, plus the root
 * RelativeLayout exposed as both getRoot and parentLayout. Instances come from inflate, which
 * builds the tree and calls bind, or from bind directly on an existing tree. bind throws a
 * NullPointerException naming the first required id it cannot find. Unlike the style 3 bindings,
 * it has no calendar images and binds a TextClock as tcTime.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYear1Style42x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * bind casts the found view to TextClock, so the layout must declare it as a TextClock or a
   * subclass.
   */
  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  private ItemNewYear1Style42x21Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDayOfMonth, @NonNull ImageView ivMonth,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull TextClock tcTime,
      @NonNull ImageView theme) {
    this.rootView = rootView;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonth = ivMonth;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.tcTime = tcTime;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style42x21Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYear1Style42x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params but is not attached by the inflater. Attaching happens next,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_year_1_style_4_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYear1Style42x21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search and left as it is on break, so the code after this block
    // knows which view was missing.
    missingId: {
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

      // The root is cast instead of looked up, so it must be a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      return new ItemNewYear1Style42x21Binding((RelativeLayout) rootView, ivDayOfMonth, ivMonth,
          parent, parentBackground, parentLayout, tcTime, theme);
    }
    // Only reached through a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
