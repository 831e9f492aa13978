/*
 * Binds the view tree from R.layout.item_widget_4x4_default, whose root must be a RelativeLayout,
 * and exposes three required descendants (ivBgColor, ivBorder, theme) plus a RelativeLayout with
 * id parent. inflate hands the new root to bind. bind looks up the children in order, with the
 * root cast between parent and theme, and throws naming the first missing id. The root is
 * available as getRoot() and as parentLayout, which refer to the same view.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemWidget4x4DefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  /**
   * A descendant found by the id parent; it is not the ViewGroup passed to inflate, nor the root.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * The root RelativeLayout itself, the same instance getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  private ItemWidget4x4DefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidget4x4DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidget4x4DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this method, parent is the ViewGroup argument, unrelated to the parent field;
    // attachToRoot false keeps the returned view as the widget root for bind.
    View root = inflater.inflate(R.layout.item_widget_4x4_default, parent, false);
    // attachToParent true requires that argument to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidget4x4DefaultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that failed; for example, a missing theme exits with
    // id equal to R.id.theme.
    missingId: {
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

      // Looked up like any child, so a layout whose only view with id parent is the root would
      // fail this lookup.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root is cast rather than looked up because child lookup skips the root; a
      // non-RelativeLayout root throws ClassCastException here, before theme is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the private root and as parentLayout.
      return new ItemWidget4x4DefaultBinding((RelativeLayout) rootView, ivBgColor, ivBorder, parent,
          parentLayout, theme);
    }
    // Runs only after a break; getResourceName yields the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
