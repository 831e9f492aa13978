/*
 * Resolves the required child views of the activity_main layout once and keeps them in public
 * final fields. inflate builds the view tree and hands the root to bind, which looks each child up
 * by id in a fixed order and throws naming the first id that is not found. The included id is
 * wrapped in LayoutToolbarMainBinding, whose own bind checks that layout's children.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.bottombar.BottomBar;
import com.priberio.snapkit.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomView;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ConstraintLayout frameGift;

  @NonNull
  public final AppCompatImageView imvGift;

  /**
   * A binding for the included toolbar layout, not a view; reach its children through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding included;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBar bottomView, @NonNull LinearLayoutCompat frameBanner, @NonNull FrameLayout frameContent, @NonNull ConstraintLayout frameGift, @NonNull AppCompatImageView imvGift, @NonNull LayoutToolbarMainBinding included) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.frameBanner = frameBanner;
    this.frameContent = frameContent;
    this.frameGift = frameGift;
    this.imvGift = imvGift;
    this.included = included;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed id, skipping the
    // return; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.bottomView;
      BottomBar bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frameGift;
      ConstraintLayout frameGift = ViewBindings.findChildViewById(rootView, id);
      if (frameGift == null) {
        break missingId;
      }

      id = R.id.imvGift;
      AppCompatImageView imvGift = ViewBindings.findChildViewById(rootView, id);
      if (imvGift == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View since it marks an included layout, then wrapped by
      // LayoutToolbarMainBinding.bind, which may throw for a child missing there.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutToolbarMainBinding binding_included = LayoutToolbarMainBinding.bind(included);

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomView, frameBanner, frameContent, frameGift, imvGift, binding_included);
    }
    // Converts the failed numeric id into its resource name so the message reads like
    // package:id/frameGift instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
