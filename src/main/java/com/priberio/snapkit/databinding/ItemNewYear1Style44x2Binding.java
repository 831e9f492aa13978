/*
 * Binds item_new_year_1_style_4_4x2 to final typed fields: ten descendants found by id, and the
 * root RelativeLayout as getRoot and parentLayout. inflate builds the tree and passes its root to
 * bind. bind searches the ids in a fixed order and throws on the first one that is missing. Unlike
 * the other ItemNewYear1 bindings, it has no parent_background lookup, so this layout needs no
 * view with that id.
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

public final class ItemNewYear1Style44x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView lineCenter;

  @NonNull
  public final RelativeLayout parent;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * A LinearLayout in this binding; bind casts to it, so the XML tag must agree.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * bind casts the view found by R.id.tcTime to TextClock.
   */
  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ImageView theme;

  private ItemNewYear1Style44x2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvImage, @NonNull ImageView imvImageBorder,
      @NonNull ImageView ivDayOfMonth, @NonNull ImageView ivMonth,
      @NonNull LinearLayout leftLayout, @NonNull TextView lineCenter,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextClock tcTime, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.imvImageBorder = imvImageBorder;
    this.ivDayOfMonth = ivDayOfMonth;
    this.ivMonth = ivMonth;
    this.leftLayout = leftLayout;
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
  public static ItemNewYear1Style44x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYear1Style44x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToRoot false, the returned view is
    // the layout root, which is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.item_new_year_1_style_4_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYear1Style44x2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a null result that breaks out leaves id pointing at the
    // missing view. For example, if only rightLayout is absent, seven checks pass and rightLayout
    // is reported.
    missingId: {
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

      // A cast rather than a search: a root of another type throws ClassCastException.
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

      return new ItemNewYear1Style44x2Binding((RelativeLayout) rootView, imvImage, imvImageBorder,
          ivDayOfMonth, ivMonth, leftLayout, lineCenter, parent, parentLayout, rightLayout, tcTime,
          theme);
    }
    // Runs only after a break, turning the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
