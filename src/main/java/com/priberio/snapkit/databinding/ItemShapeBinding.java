/*
 * Wraps a view tree inflated from item_shape, with a ConstraintLayout root, and holds three
 * AppCompatImageView children in final fields. The inflate overloads inflate and then call bind,
 * which searches for each child by id. bind builds the instance only when all three children are
 * found, and otherwise throws naming the first one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView choose;

  @NonNull
  public final AppCompatImageView imgImageShape;

  @NonNull
  public final AppCompatImageView imvVip;

  /**
   * Private so that instances come only from bind, which guarantees non-null views.
   */
  private ItemShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView choose, @NonNull AppCompatImageView imgImageShape,
      @NonNull AppCompatImageView imvVip) {
    this.rootView = rootView;
    this.choose = choose;
    this.imgImageShape = imgImageShape;
    this.imvVip = imvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. Attaching is always left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Example: choose and imgImageShape found, imvVip absent; the break leaves id as R.id.imvVip
    // and the exception names it.
    missingId: {
      id = R.id.choose;
      AppCompatImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.imgImageShape;
      AppCompatImageView imgImageShape = ViewBindings.findChildViewById(rootView, id);
      if (imgImageShape == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // Casting the root happens last, so a wrong root class is only detected once every child
      // lookup has passed.
      return new ItemShapeBinding((ConstraintLayout) rootView, choose, imgImageShape, imvVip);
    }
    // Runs only after a break; converts the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
