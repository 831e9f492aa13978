/*
 * Holds typed references to the views of the activity_widget_use_set layout: a ViewStub, a
 * RecyclerView and an included toolbar exposed as its own ToolbarDetailBinding. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityWidgetUseSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a ViewStub reference, and an inflated stub removes itself from the hierarchy. bind
   * must therefore run before the stub is inflated, or its lookup here fails.
   */
  @NonNull
  public final ViewStub emptyViewSub;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final ToolbarDetailBinding tabBar;

  private ActivityWidgetUseSetBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub emptyViewSub, @NonNull RecyclerView rcvImage,
      @NonNull ToolbarDetailBinding tabBar) {
    this.rootView = rootView;
    this.emptyViewSub = emptyViewSub;
    this.rcvImage = rcvImage;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetUseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_use_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetUseSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.emptyViewSub;
      ViewStub emptyViewSub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSub == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // tabBar is found as a plain View and then wrapped by ToolbarDetailBinding.bind, so the
      // toolbar's own children are reached through that nested binding.
      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_tabBar = ToolbarDetailBinding.bind(tabBar);

      return new ActivityWidgetUseSetBinding((LinearLayout) rootView, emptyViewSub, rcvImage,
          binding_tabBar);
    }
    // id holds the ID of the lookup that broke out, such as R.id.rcvImage when only the stub was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
