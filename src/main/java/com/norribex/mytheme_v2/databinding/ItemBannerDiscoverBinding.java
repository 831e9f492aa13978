/*
 * Holds the ConstraintLayout root of the discover banner item and its one image view, imvBanner.
 * inflate leads to bind. bind finds imvBanner by id and builds the binding, or throws naming the
 * missing id.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemBannerDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBanner;

  /**
   * Private: bind is the only caller, and it calls this only once imvBanner is found.
   */
  private ItemBannerDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBanner) {
    this.rootView = rootView;
    this.imvBanner = imvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so inflate returns the item root; the parent is
    // only used for layout params.
    View root = inflater.inflate(R.layout.item_banner_discover, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerDiscoverBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // If the lookup fails, the break leaves id naming the missing view; otherwise the return
    // inside the block exits first.
    missingId: {
      id = R.id.imvBanner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemBannerDiscoverBinding((ConstraintLayout) rootView, imvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
