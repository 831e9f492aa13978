/*
 * Binds the item_more_app layout, whose root is a CardView, to eleven child views held in public
 * final fields. Both inflate overloads inflate the layout and hand the root to bind; bind checks
 * each child in a fixed order and builds the binding through the private constructor only when all
 * are present. A missing child ends the lookups at that id, and bind throws a NullPointerException
 * carrying its resource name.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemMoreAppBinding implements ViewBinding {
  /**
   * Outermost view of the row, typed CardView; bind casts the given view to this class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvRate;

  @NonNull
  public final ConstraintLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private ItemMoreAppBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnDownload,
      @NonNull ImageView imageApp, @NonNull ImageView imvIcon, @NonNull ImageView imvRate,
      @NonNull ConstraintLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull TextView tvCapacity, @NonNull TextView tvHeadline, @NonNull TextView tvMb,
      @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imageApp = imageApp;
    this.imvIcon = imvIcon;
    this.imvRate = imvRate;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.tvCapacity = tvCapacity;
    this.tvHeadline = tvHeadline;
    this.tvMb = tvMb;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater only uses parent for layout params, then attaches
   * manually when asked; with attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById takes its return type from the assignment, so a child whose class differs
   * from the declared type, such as btnDownload or linearOne not being a ConstraintLayout, throws
   * ClassCastException there. If tvMb is missing, eight lookups pass first, and id then holds
   * R.id.tvMb.
   */
  @NonNull
  public static ItemMoreAppBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its id for the error below.
    int id;
    missingId: {
      id = R.id.btnDownload;
      ConstraintLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imageApp;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvRate;
      ImageView imvRate = ViewBindings.findChildViewById(rootView, id);
      if (imvRate == null) {
        break missingId;
      }

      id = R.id.linearOne;
      ConstraintLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvMb;
      TextView tvMb = ViewBindings.findChildViewById(rootView, id);
      if (tvMb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root cast requires the given view to be a CardView.
      return new ItemMoreAppBinding((CardView) rootView, btnDownload, imageApp, imvIcon, imvRate,
          linearOne, linearTwo, tvCapacity, tvHeadline, tvMb, tvName, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
