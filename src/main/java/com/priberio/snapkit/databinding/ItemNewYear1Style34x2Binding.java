/*
 * Binds the views of item_new_year_1_style_3_4x2 into thirteen final fields for typed access. The
 * inflate overloads create the tree and hand its root to bind. bind searches for twelve ids one
 * after another and builds the instance only when every one is found; otherwise it throws, naming
 * the first id that is missing. The root RelativeLayout serves as both getRoot and parentLayout.
 * Compared with the 3_2x2_1 binding, it adds imvImage, imvImageBorder, leftLayout, lineCenter and
 * rightLayout.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYear1Style34x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgMonth2;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ImageView imvImageBorder;

  @NonNull
  public final ImageView ivDayOfMonth;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * bind casts the found view to TextView, so the layout's lineCenter view must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView lineCenter;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout parentBackground;

  /**
   * The root view itself, assigned by cast rather than by search.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A RelativeLayout, while leftLayout is a LinearLayout. bind casts to exactly these types, so
   * the tags in the XML must match them.
   */
  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView theme;

  private ItemNewYear1Style34x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgMonth2, @NonNull ImageView imvImage,
      @NonNull ImageView imvImageBorder, @NonNull ImageView ivDayOfMonth,
      @NonNull ImageView ivMonth, @NonNull LinearLayout leftLayout, @NonNull TextView lineCenter,
      @NonNull RelativeLayout parent, @NonNull LinearLayout parentBackground,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rightLayout,
      @NonNull ImageView theme) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.imgMonth2 = imgMonth2;
    this.imvImage = imvImage;
    this.imvImageBorder = imvImageBorder;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonth = ivMonth;
    this.leftLayout = leftLayout;
    this.lineCenter = lineCenter;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.rightLayout = rightLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style34x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYear1Style34x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToRoot stays false. When attachToParent is
    // true, the root is added to parent by hand in the next step.
    View root = inflater.inflate(R.layout.item_new_year_1_style_3_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYear1Style34x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks decides which id is reported. If imvImage and theme are both absent,
    // imvImage is checked third and theme last, so the message names imvImage.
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

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvImageBorder;
      ImageView imvImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imvImageBorder == null) {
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

      id = R.id.parent_background;
      LinearLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // A cast, not a search, so a root of any other type throws ClassCastException before
      // rightLayout and theme are checked.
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

      return new ItemNewYear1Style34x2Binding((RelativeLayout) rootView, imgCalendar, imgMonth2,
          imvImage, imvImageBorder, ivDayOfMonth, ivMonth, leftLayout, lineCenter, parent,
          parentBackground, parentLayout, rightLayout, theme);
    }
    // Runs only after a break. id still holds the lookup that returned null, and its resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
