/*
 * Inflates or wraps the item_widget_medium_testing layout, holding a CardView root and three
 * children: a LottieAnimationView, an AppCompatButton and an AppCompatImageView. Every instance
 * comes from bind, which reaches the private constructor only after all three lookups succeed.
 * inflate optionally attaches the new root to a parent before binding. A missing child ends bind
 * with a NullPointerException that names it.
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

public final class ItemWidgetMediumTestingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatImageView imvWidget;

  private ItemWidgetMediumTestingBinding(@NonNull CardView rootView,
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
  public static ItemWidgetMediumTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's own layout params are not applied from a parent
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMediumTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still reading layout params from parent; the
    // explicit addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_medium_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMediumTestingBinding bind(@NonNull View rootView) {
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
      // Last required child: once it is found, the block returns and the code after it cannot run.
      AppCompatImageView imvWidget = ViewBindings.findChildViewById(rootView, id);
      if (imvWidget == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after the three
      // lookups pass.
      return new ItemWidgetMediumTestingBinding((CardView) rootView, animationLayout, btnInstall,
          imvWidget);
    }
    // The break carries the failing id here; with animationLayout absent, the error names it and
    // no later lookup is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
