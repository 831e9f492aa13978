/*
 * Binds the views of the activity_preview_theme layout to typed fields. The inflate overloads
 * create the tree and hand its top view to bind. bind looks up twenty-nine descendants by id, one
 * after another, and builds the instance only once all are found. The first absent view in lookup
 * order aborts with its resource name in the message. The layout contains a child whose id is
 * rootView, so the root returned by getRoot lives in rootView_, while the public rootView field
 * holds that child.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import androidx.appcompat.widget.AppCompatTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.admodule.manager.CustomNativeView;
import com.google.android.material.tabs.TabLayout;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ActivityPreviewThemeBinding implements ViewBinding {
  /**
   * The view passed to bind, that is, the top of the inflated tree, returned by getRoot; the
   * trailing underscore separates it from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView animationLayout;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is required and found by id like the
   * visible children.
   */
  @NonNull
  public final Barrier bottomParent;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final LottieAnimationView imgChange;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvPreviewTheme;

  @NonNull
  public final AppCompatImageView imvReview;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  /**
   * This is the descendant with id R.id.rootView, not the tree's top view; bind fills it from its
   * local rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final LinearLayout btnImageView;

  @NonNull
  public final LinearLayout btnWallpaper;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutColor;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ShimmerFrameLayout shimmerCustom;

  @NonNull
  public final AppCompatTextView tvNameTheme;

  /**
   * The single call in bind must keep this order: the first argument becomes rootView_ and the
   * fourteenth becomes rootView. Swapping them would make getRoot return the child instead of the
   * top view.
   */
  private ActivityPreviewThemeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView animationLayout, @NonNull Barrier bottomParent,
      @NonNull LinearLayoutCompat frameBanner, @NonNull LottieAnimationView imgChange,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatImageView imvPreviewTheme, @NonNull AppCompatImageView imvReview,
      @NonNull AppCompatImageView imvShare, @NonNull ConstraintLayout layoutApply,
      @NonNull CustomNativeView nativeView, @NonNull OrientationTouchRecyclerView rcvTheme,
      @NonNull ConstraintLayout rootView, @NonNull TabLayout tabTheme,
      @NonNull ConstraintLayout toolBar, @NonNull ViewPager2 viewPaperTheme, @NonNull LinearLayout btnColor, @NonNull LinearLayout btnIcon, @NonNull LinearLayout btnImageView, @NonNull LinearLayout btnWallpaper, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutColor, @NonNull AppCompatImageView imgWallpaper, @NonNull AppCompatImageView imvBack, @NonNull ConstraintLayout layoutCancel, @NonNull ConstraintLayout layoutCustom, @NonNull ConstraintLayout layoutDownload, @NonNull ShimmerFrameLayout shimmerCustom, @NonNull AppCompatTextView tvNameTheme) {
    // Fields are assigned in a different order than the parameters; each final field is set
    // exactly once, so the order has no effect.
    this.btnColor = btnColor;
    this.btnIcon = btnIcon;
    this.btnImageView = btnImageView;
    this.btnWallpaper = btnWallpaper;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutColor = constraintLayoutColor;
    this.imgWallpaper = imgWallpaper;
    this.imvBack = imvBack;
    this.layoutCancel = layoutCancel;
    this.layoutCustom = layoutCustom;
    this.layoutDownload = layoutDownload;
    this.shimmerCustom = shimmerCustom;
    this.tvNameTheme = tvNameTheme;
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.bottomParent = bottomParent;
    this.frameBanner = frameBanner;
    this.imgChange = imgChange;
    this.imvClose = imvClose;
    this.imvLike = imvLike;
    this.imvPreviewTheme = imvPreviewTheme;
    this.imvReview = imvReview;
    this.imvShare = imvShare;
    this.layoutApply = layoutApply;
    this.nativeView = nativeView;
    this.rcvTheme = rcvTheme;
    this.rootView = rootView;
    this.tabTheme = tabTheme;
    this.toolBar = toolBar;
    this.viewPaperTheme = viewPaperTheme;
  }

  /**
   * Returns rootView_, the view bind received, never the public rootView child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params until some
   * container adds it.
   */
  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params, and attaching is
    // handled by the next step.
    View root = inflater.inflate(R.layout.activity_preview_theme, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twenty-nine views are required, so a layout variant lacking any of them cannot be bound by
   * this class.
   */
  @NonNull
  public static ActivityPreviewThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the lookup that failed, and the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.animationLayout;
      // findChildViewById searches below the given root, so the root's own id never satisfies a
      // lookup.
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.bottomParent;
      Barrier bottomParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgChange;
      LottieAnimationView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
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

      id = R.id.imvPreviewTheme;
      AppCompatImageView imvPreviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvPreviewTheme == null) {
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

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rcvTheme;
      OrientationTouchRecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      // The parameter already holds the name rootView, so this child is kept in a local named
      // rootView_. It is passed on to the public rootView field, not to the field of the same
      // name.
      id = R.id.rootView;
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

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      // The lookups continue in this fixed order, so a view here is checked only if all earlier
      // ones were found. When several are absent, only the first in this order is named.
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

      id = R.id.layoutCancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutCustom;
      ConstraintLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.shimmerCustom;
      ShimmerFrameLayout shimmerCustom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCustom == null) {
        break missingId;
      }

      id = R.id.tvNameTheme;
      AppCompatTextView tvNameTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTheme == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or this line throws
      // ClassCastException. The cast root goes first, into rootView_, and the found child
      // rootView_ goes fourteenth, into rootView.
      return new ActivityPreviewThemeBinding((ConstraintLayout) rootView, animationLayout,
          bottomParent, frameBanner, imgChange, imvClose, imvLike, imvPreviewTheme, imvReview,
          imvShare, layoutApply, nativeView, rcvTheme, rootView_, tabTheme, toolBar,
          viewPaperTheme, btnColor, btnIcon, btnImageView, btnWallpaper, constraintLayout, constraintLayoutColor, imgWallpaper, imvBack, layoutCancel, layoutCustom, layoutDownload, shimmerCustom, tvNameTheme);
    }
    // Reached only through a break. For example, if shimmerCustom alone is absent, the
    // twenty-seven earlier lookups succeed, id holds R.id.shimmerCustom, and the message ends with
    // the full resource name ending in id/shimmerCustom.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException naming the view, rather than returning null
    // or a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
