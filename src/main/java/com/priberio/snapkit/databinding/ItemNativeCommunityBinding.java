/*
 * Binds the item_native_community layout, whose FrameLayout root holds one looked-up child,
 * nativeView. bind finds that child and exposes the root twice, as rootView and as shimmer. A
 * missing nativeView makes bind throw a NullPointerException naming its id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class ItemNativeCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomNativeView nativeView;

  /**
   * The same object as rootView, so any change made through shimmer, such as visibility, applies
   * to the whole item, nativeView included.
   */
  @NonNull
  public final FrameLayout shimmer;

  private ItemNativeCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomNativeView nativeView, @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeView = nativeView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches manually after inflating with attach false; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemNativeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeCommunityBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its id for the error below.
    int id;
    // Only nativeView is looked up, so it is the only id that can appear in the error.
    missingId: {
      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The root layout itself serves as the shimmer container.
      FrameLayout shimmer = (FrameLayout) rootView;

      // Both the root and shimmer arguments are the same cast view, which must be a FrameLayout.
      return new ItemNativeCommunityBinding((FrameLayout) rootView, nativeView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
