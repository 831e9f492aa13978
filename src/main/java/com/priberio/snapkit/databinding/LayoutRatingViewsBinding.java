/*
 * Wraps the rating layout and exposes its eight child views as final fields, so callers never look
 * them up themselves. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws and names the first id it could not
 * find. getRoot returns the ConstraintLayout root that was given to bind.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priberio.mytools.customview.CirclesLoadingView;
import com.priberio.snapkit.R;

public final class LayoutRatingViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText edtReview;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final CirclesLoadingView viewLoad;

  private LayoutRatingViewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull TextInputEditText edtReview, @NonNull AppCompatImageView imvClose,
      @NonNull LinearLayout linearLayout1, @NonNull NestedScrollView nestedScroll,
      @NonNull RatingBar ratingBar, @NonNull TextView tvReview,
      @NonNull CirclesLoadingView viewLoad) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtReview = edtReview;
    this.imvClose = imvClose;
    this.linearLayout1 = linearLayout1;
    this.nestedScroll = nestedScroll;
    this.ratingBar = ratingBar;
    this.tvReview = tvReview;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent itself
    // when asked to attach, and bind needs the layout's own root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.layout_rating_views, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingViewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id pointing at the view
    // that failed. For example, if btnSend is found but edtReview is not, the message names
    // edtReview and none of the later views are searched.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtReview;
      TextInputEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.viewLoad;
      CirclesLoadingView viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      return new LayoutRatingViewsBinding((ConstraintLayout) rootView, btnSend, edtReview, imvClose,
          linearLayout1, nestedScroll, ratingBar, tvReview, viewLoad);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
