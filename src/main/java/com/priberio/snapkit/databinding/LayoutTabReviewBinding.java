/*
 * Gives typed access to the views of the layout_tab_review layout, whose root is a LinearLayout,
 * so callers use a field for each child instead of repeated id lookups. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves all eight child ids in a fixed order and
 * calls the private constructor only after every lookup succeeds. If any id is absent, binding
 * stops with a NullPointerException that names that resource, so an instance always has every
 * field set.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;
import com.priberio.snapkit.extensions.views.SvgRatingBar;

public final class LayoutTabReviewBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is kept private and exposed through getRoot, which
   * returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final LinearLayout imvWrite;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvReview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvRatingAvg;

  /**
   * The constructor is private, so instances come only from bind, after all lookups have returned
   * non-null views.
   */
  private LayoutTabReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvEmpty, @NonNull LinearLayout imvWrite,
      @NonNull SvgRatingBar ratingBar, @NonNull RecyclerView rcvReview, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvRatingAvg) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvEmpty = imvEmpty;
    this.imvWrite = imvWrite;
    this.ratingBar = ratingBar;
    this.rcvReview = rcvReview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvRatingAvg = tvRatingAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it derive layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_tab_review, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. Lookups run in this order, so the first absent view is the one reported. For
      // example, if imvBack exists but imvEmpty does not, id is R.id.imvEmpty when the block
      // exits.
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.imvWrite;
      LinearLayout imvWrite = ViewBindings.findChildViewById(rootView, id);
      if (imvWrite == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcvReview;
      RecyclerView rcvReview = ViewBindings.findChildViewById(rootView, id);
      if (rcvReview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvRatingAvg;
      TextView tvRatingAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAvg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutTabReviewBinding((LinearLayout) rootView, imvBack, imvEmpty, imvWrite,
          ratingBar, rcvReview, tv1, tv2, tvRatingAvg);
    }
    // This line is reached only through a break. It turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
