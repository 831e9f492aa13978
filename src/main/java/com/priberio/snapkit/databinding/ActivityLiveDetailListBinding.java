/*
 * Holds typed references to the children of the activity_live_detail_list layout so callers look
 * each view up once. Both inflate overloads produce the layout's root view and pass it to bind.
 * bind finds the ten required children in a fixed order and builds the binding through the private
 * constructor only when every lookup succeeds. If a child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class ActivityLiveDetailListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvFull;

  @NonNull
  public final AppCompatImageView imvNext;

  @NonNull
  public final AppCompatImageView imvPrevious;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityLiveDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatButton btnSave,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvFull, @NonNull AppCompatImageView imvNext,
      @NonNull AppCompatImageView imvPrevious, @NonNull CustomNativeView nativeView,
      @NonNull PlayerView playView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.imvBack = imvBack;
    this.imvFull = imvFull;
    this.imvNext = imvNext;
    this.imvPrevious = imvPrevious;
    this.nativeView = nativeView;
    this.playView = playView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached anywhere nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use parent to build layout params,
    // and inflate returns the layout's own root rather than parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.activity_live_detail_list, parent, false);
    // Requires a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return below and reaches the exception with id
    // still set to the failed lookup. For example, if btnSave is absent the error names btnSave
    // even when later views are missing too.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvFull;
      AppCompatImageView imvFull = ViewBindings.findChildViewById(rootView, id);
      if (imvFull == null) {
        break missingId;
      }

      id = R.id.imvNext;
      AppCompatImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.imvPrevious;
      AppCompatImageView imvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imvPrevious == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLiveDetailListBinding((ConstraintLayout) rootView, animationLayout,
          btnSave, cardView, imvBack, imvFull, imvNext, imvPrevious, nativeView, playView, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
