/*
 * Binds the views of the activity_preview_theme_custom layout to typed fields, so callers reach
 * the toolbar icons, wallpaper image, theme tabs, pager and apply area without repeated lookups.
 * inflate inflates the layout and passes the result to bind, or a caller can call bind directly on
 * a view already inflated from that layout. bind looks up every required child by id in a fixed
 * order. It then either builds the object with every reference filled or throws, naming the first
 * id it could not find. All fields are final and set once, so an instance stays tied to one view
 * tree.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class ActivityPreviewThemeCustomBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. It is kept private and
   * separate from the public rootView field, which holds a nested child whose id is rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final LinearLayout btnImageView;

  @NonNull
  public final LinearLayout btnWallpaper;

  @NonNull
  public final ConstraintLayout captureView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutColor;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvReview;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final ConstraintLayout layoutApply;

  /**
   * A descendant ConstraintLayout found under R.id.rootView, not the layout's top-level view; use
   * getRoot for that.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvCustomizer;

  @NonNull
  public final AppCompatTextView tvEditWallpaper;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * view. The first parameter is the top-level view, and rootView_ is the child with id rootView.
   */
  private ActivityPreviewThemeCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull LinearLayout btnColor,
      @NonNull LinearLayout btnIcon, @NonNull LinearLayout btnImageView,
      @NonNull LinearLayout btnWallpaper, @NonNull ConstraintLayout captureView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutColor,
      @NonNull LinearLayout frameBanner, @NonNull AppCompatImageView imgWallpaper,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatImageView imvLike, @NonNull AppCompatImageView imvReview,
      @NonNull AppCompatImageView imvShare, @NonNull ConstraintLayout layoutApply,
      @NonNull ConstraintLayout rootView_, @NonNull TabLayout tabTheme,
      @NonNull ConstraintLayout toolBar, @NonNull TextView tvCustomizer,
      @NonNull AppCompatTextView tvEditWallpaper, @NonNull ViewPager2 viewPaperTheme) {
    // The parameter named rootView goes to root, while rootView_ goes to the public rootView field
    // further down; swapping them would hand callers the wrong view.
    this.root = rootView;
    this.animationLayout = animationLayout;
    this.btnColor = btnColor;
    this.btnIcon = btnIcon;
    this.btnImageView = btnImageView;
    this.btnWallpaper = btnWallpaper;
    this.captureView = captureView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutColor = constraintLayoutColor;
    this.frameBanner = frameBanner;
    this.imgWallpaper = imgWallpaper;
    this.imvBack = imvBack;
    this.imvClose = imvClose;
    this.imvLike = imvLike;
    this.imvReview = imvReview;
    this.imvShare = imvShare;
    this.layoutApply = layoutApply;
    this.rootView = rootView_;
    this.tabTheme = tabTheme;
    this.toolBar = toolBar;
    this.tvCustomizer = tvCustomizer;
    this.tvEditWallpaper = tvEditWallpaper;
    this.viewPaperTheme = viewPaperTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPreviewThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout parameters on the top-level
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent below only when attachToParent
    // is true. A true flag therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preview_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewThemeCustomBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It is set before each lookup, so when a lookup fails, the code
    // after the labelled block reports exactly that id.
    int id;
    // Each failed lookup leaves this block with break, skipping the constructor call; the block
    // otherwise ends in a return. For example, if btnIcon is absent, animationLayout and btnColor
    // are found, id becomes R.id.btnIcon, the lookup returns null, and the exception names
    // btnIcon.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      LinearLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnImageView;
      LinearLayout btnImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnImageView == null) {
        break missingId;
      }

      id = R.id.btnWallpaper;
      LinearLayout btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      id = R.id.captureView;
      ConstraintLayout captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutColor;
      ConstraintLayout constraintLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutColor == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      AppCompatImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvLike;
      AppCompatImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imvReview;
      AppCompatImageView imvReview = ViewBindings.findChildViewById(rootView, id);
      if (imvReview == null) {
        break missingId;
      }

      id = R.id.imvShare;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      ConstraintLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named with a trailing underscore because the parameter rootView already denotes the
      // top-level view passed in.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tabTheme;
      TabLayout tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCustomizer;
      TextView tvCustomizer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizer == null) {
        break missingId;
      }

      id = R.id.tvEditWallpaper;
      AppCompatTextView tvEditWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWallpaper == null) {
        break missingId;
      }

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other type
      // throws ClassCastException here even though every child was found.
      return new ActivityPreviewThemeCustomBinding((ConstraintLayout) rootView, animationLayout,
          btnColor, btnIcon, btnImageView, btnWallpaper, captureView, constraintLayout,
          constraintLayoutColor, frameBanner, imgWallpaper, imvBack, imvClose, imvLike, imvReview,
          imvShare, layoutApply, rootView_, tabTheme, toolBar, tvCustomizer, tvEditWallpaper,
          viewPaperTheme);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message, which is thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
