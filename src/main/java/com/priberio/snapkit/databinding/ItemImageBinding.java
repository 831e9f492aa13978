/*
 * Binds the item_image layout's ConstraintLayout root and four child views to typed fields. The
 * inflate methods create the view tree and pass its top view to bind. bind looks up
 * animationLayout, imvImage, imvVip and tvDownload in that order and constructs the binding only
 * if all four exist. Otherwise it throws, naming the first missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final AppCompatTextView tvDownload;

  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull ImageView imvImage, @NonNull ImageView imvVip,
      @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvImage = imvImage;
    this.imvVip = imvVip;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation always passes false and the
   * view is added by hand, so root stays the layout's top view rather than the parent.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if imvImage is absent, animationLayout passes, id is set to R.id.imvImage, and that
   * lookup returns null. The break then skips the constructor, so the thrown message ends with
   * that id's resource name in package:id/name form.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvImage;
      ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded.
      return new ItemImageBinding((ConstraintLayout) rootView, animationLayout, imvImage, imvVip,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
