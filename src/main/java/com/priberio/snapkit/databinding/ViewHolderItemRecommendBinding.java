/*
 * View-binding wrapper for view_holder_item_recommend, a ConstraintLayout item with three image
 * views and two text views. inflate creates the tree and passes its root to bind. bind resolves
 * all five children by id in a fixed order and throws on the first missing one. The constructor
 * only stores the results, so every public field is non-null once an instance exists.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ViewHolderItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvLive;

  @NonNull
  public final AppCompatImageView imvTrending;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvHear;

  private ViewHolderItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvLive, @NonNull AppCompatImageView imvTrending,
      @NonNull AppCompatImageView imvVip, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvHear) {
    this.rootView = rootView;
    this.imvLive = imvLive;
    this.imvTrending = imvTrending;
    this.imvVip = imvVip;
    this.tvDownload = tvDownload;
    this.tvHear = tvHear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation because inflate with attach true would return parent, not
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.view_holder_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemRecommendBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the error names the missing view; a layout lacking
    // imvVip breaks after the third check with id equal to R.id.imvVip.
    int id;
    missingId: {
      id = R.id.imvLive;
      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      AppCompatImageView imvLive = ViewBindings.findChildViewById(rootView, id);
      if (imvLive == null) {
        break missingId;
      }

      id = R.id.imvTrending;
      AppCompatImageView imvTrending = ViewBindings.findChildViewById(rootView, id);
      if (imvTrending == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvHear;
      AppCompatTextView tvHear = ViewBindings.findChildViewById(rootView, id);
      if (tvHear == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewHolderItemRecommendBinding((ConstraintLayout) rootView, imvLive, imvTrending,
          imvVip, tvDownload, tvHear);
    }
    // Converts the id to its resource name for the message; the NullPointerException propagates to
    // whoever inflated or bound the item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
