/*
 * Binds the bottom-sheet layout, layout_style_widget_bottomsheet, to typed references; its root is
 * a CoordinatorLayout. inflate inflates that resource and calls bind. bind finds four children by
 * id, throws naming the first that is missing, and passes them to the constructor. The root object
 * is stored twice: in the private field root, returned by getRoot, and in the public field
 * rootView.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class LayoutStyleWidgetBottomsheetBinding implements ViewBinding {
  /**
   * Same object as rootView below; getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final OrientationTouchRecyclerView rcvWidget;

  /**
   * Refers to the same CoordinatorLayout as root, giving callers direct field access to the
   * top-level view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutStyleWidgetBottomsheetBinding(@NonNull CoordinatorLayout root,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvBack,
      @NonNull OrientationTouchRecyclerView rcvWidget, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.root = root;
    this.animationLayout = animationLayout;
    this.imvBack = imvBack;
    this.rcvWidget = rcvWidget;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStyleWidgetBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStyleWidgetBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_style_widget_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStyleWidgetBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order animationLayout, imvBack, rcvWidget, txtTitle. The first one that
    // is missing leaves its id for the throw below.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rcvWidget;
      OrientationTouchRecyclerView rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      // The cast runs before txtTitle is searched, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when txtTitle is also missing.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the root argument and rootView_ receive the
      // same CoordinatorLayout.
      return new LayoutStyleWidgetBottomsheetBinding((CoordinatorLayout) rootView, animationLayout,
          imvBack, rcvWidget, rootView_, txtTitle);
    }
    // id still holds the failed lookup's value, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
