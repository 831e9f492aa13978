/*
 * Builds or wraps a view tree for the item_widget_big_testing layout and keeps typed handles to
 * its CardView root and three child views: a LottieAnimationView, an AppCompatButton and an
 * AppCompatImageView. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so any instance holds all three children. bind looks the children up in a
 * fixed order and throws on the first one absent. Callers then use the public final fields and
 * getRoot.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.snapkit.R;

public final class ItemWidgetBigTestingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatImageView imvWidget;

  private ItemWidgetBigTestingBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationLayout, @NonNull AppCompatButton btnInstall,
      @NonNull AppCompatImageView imvWidget) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnInstall = btnInstall;
    this.imvWidget = imvWidget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBigTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must attach it and set any sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBigTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching; addView below attaches instead, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_widget_big_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBigTestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.animationLayout;
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.imvWidget;
      AppCompatImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with
      // ClassCastException even after all children were found.
      return new ItemWidgetBigTestingBinding((CardView) rootView, animationLayout, btnInstall,
          imvWidget);
    }
    // Reached only through a break, so id is the first missing child; if btnInstall and imvWidget
    // are both absent, the message names btnInstall because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
