/*
 * Binds the item_native_tools layout, whose FrameLayout root holds a CustomNativeView found by ID.
 * nativeView is the only view looked up; shimmer is the root itself, so shimmer and getRoot return
 * the same FrameLayout. Inflate builds the tree and passes it to bind, which throws if nativeView
 * is absent.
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

public final class ItemNativeToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final FrameLayout shimmer;

  private ItemNativeToolsBinding(@NonNull FrameLayout rootView,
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
  public static ItemNativeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params come from parent while addView below performs the
    // attach; true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // No lookup happens here: shimmer is the root cast to FrameLayout, so it can never be
      // missing and is the same object as rootView.
      FrameLayout shimmer = (FrameLayout) rootView;

      return new ItemNativeToolsBinding((FrameLayout) rootView, nativeView, shimmer);
    }
    // Reached only when nativeView is absent, since it is the sole ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
