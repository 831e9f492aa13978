/*
 * Inflates or wraps the view_holder_item_trending layout and exposes its root ConstraintLayout and
 * four child views as final fields. Each inflate call passes the new view to bind, which finds
 * every child by id in a fixed order and constructs the binding only when all four exist. A
 * missing child stops the search and causes a NullPointerException naming that child's resource
 * id, so a constructed binding has no null fields.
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

public final class ViewHolderItemTrendingBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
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

  /**
   * Only bind calls this, and only after all four children were found.
   */
  private ViewHolderItemTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvLive, @NonNull AppCompatImageView imvTrending,
      @NonNull AppCompatImageView imvVip, @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.imvLive = imvLive;
    this.imvTrending = imvTrending;
    this.imvVip = imvVip;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent, with layout
    // params still derived from parent; addView below then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_item_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemTrendingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the view that failed; checks
      // go imvLive, imvTrending, imvVip, tvDownload, and the first gap ends the search.
      id = R.id.imvLive;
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

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewHolderItemTrendingBinding((ConstraintLayout) rootView, imvLive, imvTrending,
          imvVip, tvDownload);
    }
    // For example, with imvVip absent, id equals R.id.imvVip here and the message ends with its
    // full resource name in package:type/entry form, such as com.priberio.snapkit:id/imvVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
