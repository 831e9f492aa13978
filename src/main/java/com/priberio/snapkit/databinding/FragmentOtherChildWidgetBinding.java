/*
 * Holds typed references to the views of the fragment_other_child_widget layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads create the tree and pass its root to bind, which can
 * also wrap an existing root. bind resolves the two children by id and takes the refresh container
 * from the root itself. It either returns a complete holder or throws, naming the first missing
 * id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.snapkit.R;
import com.priberio.snapkit.ui.fragment.widget.RecycleViewTabWidget;

public final class FragmentOtherChildWidgetBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecycleViewTabWidget rcvWidget;

  /**
   * This is the same object as the root. bind fills it by casting rootView rather than searching
   * for an id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWidget;

  private FragmentOtherChildWidgetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull RecycleViewTabWidget rcvWidget,
      @NonNull SwipeRefreshLayout refreshWidget) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvWidget = rcvWidget;
    this.refreshWidget = refreshWidget;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherChildWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherChildWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot is false so the SwipeRefreshLayout
    // root comes back for bind, and attaching is done next by hand.
    View root = inflater.inflate(R.layout.fragment_other_child_widget, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherChildWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view. loadingView
    // is checked before rcvWidget, so if both are absent only loadingView is reported.
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvWidget;
      RecycleViewTabWidget rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the refresh container is
      // obtained by casting the root. This step cannot break, so no id is set for it. A root of
      // the wrong type throws ClassCastException instead.
      SwipeRefreshLayout refreshWidget = (SwipeRefreshLayout) rootView;

      return new FragmentOtherChildWidgetBinding((SwipeRefreshLayout) rootView, loadingView,
          rcvWidget, refreshWidget);
    }
    // This is reached only through a break, and turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
