/*
 * Inflates or binds the item_custom_kit layout and keeps typed references to its ConstraintLayout
 * root and one LottieAnimationView. Both inflate overloads end in bind, which requires the
 * customKit child and throws naming it when absent.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.mytheme_v2.R;

public final class ItemCustomKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView customKit;

  private ItemCustomKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView customKit) {
    this.rootView = rootView;
    this.customKit = customKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a root with no parent, so it has no container-derived layout params and is not attached
   * to anything.
   */
  @NonNull
  public static ItemCustomKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_kit, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomKitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.customKit;
      LottieAnimationView customKit = ViewBindings.findChildViewById(rootView, id);
      if (customKit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCustomKitBinding((ConstraintLayout) rootView, customKit);
    }
    // Only reached through the break, so id holds the customKit id, the only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
