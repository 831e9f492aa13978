/*
 * Binds the item_need_update_to_using layout by finding two child views, imvBackground and
 * tvNewStyle, under a ConstraintLayout root. Either inflate overload inflates the layout and
 * passes it to bind, which builds the binding only when both children exist. If one is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNeedUpdateToUsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final TextView tvNewStyle;

  private ItemNeedUpdateToUsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBackground, @NonNull TextView tvNewStyle) {
    this.rootView = rootView;
    this.imvBackground = imvBackground;
    this.tvNewStyle = tvNewStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  public static ItemNeedUpdateToUsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view to parent only on request; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ItemNeedUpdateToUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_need_update_to_using, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imvBackground is checked first. If both children are missing, id still holds
   * R.id.imvBackground when the block is left, so only that name is reported.
   */
  @NonNull
  public static ItemNeedUpdateToUsingBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its id for the error below.
    int id;
    missingId: {
      id = R.id.imvBackground;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.tvNewStyle;
      TextView tvNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStyle == null) {
        break missingId;
      }

      // Casts the root; a view that is not a ConstraintLayout throws ClassCastException here.
      return new ItemNeedUpdateToUsingBinding((ConstraintLayout) rootView, imvBackground,
          tvNewStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
