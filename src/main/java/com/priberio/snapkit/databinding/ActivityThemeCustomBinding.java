/*
 * Wraps the activity_theme_custom layout in an object with one typed field per required view.
 * inflate builds the view tree, attaches it to a parent only on request, and hands the top-level
 * view to bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, which just stores the references. The top-level view is reached through getRoot,
 * while the public rootView field holds a separate descendant whose id is rootView. The object
 * keeps no other state, so its references stay tied to the one tree it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

/**
 * Instances come only from bind, so every public field is non-null once an object exists, and the
 * final fields are never reassigned.
 */
public final class ActivityThemeCustomBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; it is not the same view as the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView animationLayout;

  @NonNull
  public final FrameLayout animationSave;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout captureView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once
   * rather than a single child.
   */
  @NonNull
  public final Group ctrlAdvances;

  @NonNull
  public final LinearLayoutCompat ctrlColor;

  @NonNull
  public final ConstraintLayout ctrlCustom;

  @NonNull
  public final LinearLayoutCompat ctrlIcon;

  @NonNull
  public final LinearLayoutCompat ctrlImage;

  @NonNull
  public final LinearLayoutCompat ctrlWallpaper;

  @NonNull
  public final ConstraintLayout ctrlWallpaperSelection;

  @NonNull
  public final LinearLayoutCompat ctrlWidget;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvLike;

  @NonNull
  public final AppCompatImageView imvRemember;

  @NonNull
  public final AppCompatImageView imvReview;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatTextView layoutApply;

  @NonNull
  public final OrientationTouchRecyclerView rcvThemeCustom;

  /**
   * Filled from a descendant lookup of the id rootView, so it is a child in the tree and never the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView txtRemember;

  /**
   * Also a Group: it is looked up like any other view, but the views it controls are referenced by
   * it rather than contained in it.
   */
  @NonNull
  public final Group viewInstruct;

  @NonNull
  public final ConstraintLayout viewTrans;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check; it
   * stores the references without validating them again.
   */
  private ActivityThemeCustomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView animationLayout, @NonNull FrameLayout animationSave,
      @NonNull AppCompatTextView btnSave, @NonNull ConstraintLayout captureView,
      @NonNull Group ctrlAdvances, @NonNull LinearLayoutCompat ctrlColor,
      @NonNull ConstraintLayout ctrlCustom, @NonNull LinearLayoutCompat ctrlIcon,
      @NonNull LinearLayoutCompat ctrlImage, @NonNull LinearLayoutCompat ctrlWallpaper,
      @NonNull ConstraintLayout ctrlWallpaperSelection, @NonNull LinearLayoutCompat ctrlWidget,
      @NonNull LinearLayoutCompat frameBanner, @NonNull AppCompatImageView imgWallpaper,
      @NonNull AppCompatImageView imvArrow, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView imvLike,
      @NonNull AppCompatImageView imvRemember, @NonNull AppCompatImageView imvReview,
      @NonNull AppCompatImageView imvShare, @NonNull AppCompatTextView layoutApply,
      @NonNull OrientationTouchRecyclerView rcvThemeCustom, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView txtRemember,
      @NonNull Group viewInstruct, @NonNull ConstraintLayout viewTrans) {
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.animationSave = animationSave;
    this.btnSave = btnSave;
    this.captureView = captureView;
    this.ctrlAdvances = ctrlAdvances;
    this.ctrlColor = ctrlColor;
    this.ctrlCustom = ctrlCustom;
    this.ctrlIcon = ctrlIcon;
    this.ctrlImage = ctrlImage;
    this.ctrlWallpaper = ctrlWallpaper;
    this.ctrlWallpaperSelection = ctrlWallpaperSelection;
    this.ctrlWidget = ctrlWidget;
    this.frameBanner = frameBanner;
    this.imgWallpaper = imgWallpaper;
    this.imvArrow = imvArrow;
    this.imvBack = imvBack;
    this.imvClose = imvClose;
    this.imvLike = imvLike;
    this.imvRemember = imvRemember;
    this.imvReview = imvReview;
    this.imvShare = imvShare;
    this.layoutApply = layoutApply;
    this.rcvThemeCustom = rcvThemeCustom;
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.txtRemember = txtRemember;
    this.viewInstruct = viewInstruct;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not the child held in rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and because nothing is attached here, the returned view is the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_theme_custom, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeCustomBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, and the code after the block turns that id into a name. Success returns from
    // inside, so the code after the block runs only on failure. For example, if both ctrlColor and
    // imvBack are absent, ctrlColor is checked first and is the one reported.
    missingId: {
      id = R.id.animationLayout;
      // The search covers the root's descendants only, and the generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      LottieAnimationView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.animationSave;
      FrameLayout animationSave = ViewBindings.findChildViewById(rootView, id);
      if (animationSave == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.captureView;
      ConstraintLayout captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.ctrlAdvances;
      Group ctrlAdvances = ViewBindings.findChildViewById(rootView, id);
      if (ctrlAdvances == null) {
        break missingId;
      }

      id = R.id.ctrlColor;
      LinearLayoutCompat ctrlColor = ViewBindings.findChildViewById(rootView, id);
      if (ctrlColor == null) {
        break missingId;
      }

      id = R.id.ctrlCustom;
      ConstraintLayout ctrlCustom = ViewBindings.findChildViewById(rootView, id);
      if (ctrlCustom == null) {
        break missingId;
      }

      id = R.id.ctrlIcon;
      LinearLayoutCompat ctrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctrlIcon == null) {
        break missingId;
      }

      id = R.id.ctrlImage;
      LinearLayoutCompat ctrlImage = ViewBindings.findChildViewById(rootView, id);
      if (ctrlImage == null) {
        break missingId;
      }

      id = R.id.ctrlWallpaper;
      LinearLayoutCompat ctrlWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ctrlWallpaper == null) {
        break missingId;
      }

      id = R.id.ctrlWallpaperSelection;
      ConstraintLayout ctrlWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (ctrlWallpaperSelection == null) {
        break missingId;
      }

      id = R.id.ctrlWidget;
      LinearLayoutCompat ctrlWidget = ViewBindings.findChildViewById(rootView, id);
      if (ctrlWidget == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      AppCompatImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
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

      id = R.id.imvRemember;
      AppCompatImageView imvRemember = ViewBindings.findChildViewById(rootView, id);
      if (imvRemember == null) {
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
      AppCompatTextView layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.rcvThemeCustom;
      OrientationTouchRecyclerView rcvThemeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rcvThemeCustom == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView2 because the parameter already uses rootView; it is a
      // descendant, not the parameter itself.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtRemember;
      AppCompatTextView txtRemember = ViewBindings.findChildViewById(rootView, id);
      if (txtRemember == null) {
        break missingId;
      }

      id = R.id.viewInstruct;
      Group viewInstruct = ViewBindings.findChildViewById(rootView, id);
      if (viewInstruct == null) {
        break missingId;
      }

      id = R.id.viewTrans;
      ConstraintLayout viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityThemeCustomBinding((ConstraintLayout) rootView, animationLayout,
          animationSave, btnSave, captureView, ctrlAdvances, ctrlColor, ctrlCustom, ctrlIcon,
          ctrlImage, ctrlWallpaper, ctrlWallpaperSelection, ctrlWidget, frameBanner, imgWallpaper,
          imvArrow, imvBack, imvClose, imvLike, imvRemember, imvReview, imvShare, layoutApply,
          rcvThemeCustom, rootView2, toolBar, txtRemember, viewInstruct, viewTrans);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
