/*
 * Gives typed access to the views of the layout_create_widget_success layout. Both inflate methods
 * end in bind, and callers can also hand an already inflated root to bind directly. bind looks up
 * seven required views in a fixed order and wraps the included toolbar in its own binding. It
 * throws on the first view it cannot find, so a returned instance always has every field set.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

/**
 * All fields are final and set once in the private constructor, so an instance never changes which
 * views it refers to.
 */
public final class LayoutCreateWidgetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView imvWidget;

  /**
   * Holds the nested binding built from the view with id include, not the raw included view.
   */
  @NonNull
  public final ToolbarDetailBinding include;

  @NonNull
  public final CustomNativeView shimmer;

  @NonNull
  public final AppCompatTextView tvSuccess;

  private LayoutCreateWidgetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLayout, @NonNull AppCompatButton btnDone,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView imvWidget,
      @NonNull ToolbarDetailBinding include, @NonNull CustomNativeView shimmer,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnDone = btnDone;
    this.fragmentLayout = fragmentLayout;
    this.imvWidget = imvWidget;
    this.include = include;
    this.shimmer = shimmer;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params, and the attach is done explicitly below. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_create_widget_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateWidgetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's
    // id. If both btnDone and tvSuccess were absent, btnDone would be reported because it is
    // checked first.
    missingId: {
      id = R.id.animationLayout;
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      ImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the shimmer and tvSuccess lookups, so it has already executed
      // by the time either of those is found missing.
      ToolbarDetailBinding binding_include = ToolbarDetailBinding.bind(include);

      id = R.id.shimmer;
      CustomNativeView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new LayoutCreateWidgetSuccessBinding((ConstraintLayout) rootView, animationLayout,
          btnDone, fragmentLayout, imvWidget, binding_include, shimmer, tvSuccess);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
