/*
 * Holds direct, typed references to the 22 required views of the activity_preview_widget layout,
 * which sit under a ConstraintLayout root. Callers reach these views as fields instead of
 * searching by id each time. The two inflate overloads create the view tree and hand its root to
 * bind. bind can also wrap a root that was inflated elsewhere. bind resolves the children one by
 * one in a fixed order and creates the holder only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first absent id, so a partly filled holder never exists.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class ActivityPreviewWidgetBinding implements ViewBinding {
  /**
   * This is private and exposed only through getRoot. bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnChangePaper;

  @NonNull
  public final RelativeLayout btnEditWidget;

  @NonNull
  public final RelativeLayout btnSetWallPaper;

  @NonNull
  public final RelativeLayout btnSetWidget;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEdit;

  /**
   * This is declared as a plain ImageView, unlike the other image fields, which are
   * AppCompatImageView. bind therefore accepts any ImageView under imgLike.
   */
  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  @NonNull
  public final LinearLayout layoutWallpaper;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final TabLayout tabTheme;

  @NonNull
  public final AppCompatTextView tvChangePager;

  @NonNull
  public final AppCompatTextView tvEditW;

  @NonNull
  public final AppCompatTextView tvSetPaper;

  @NonNull
  public final AppCompatTextView tvSetW;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final ViewPager2 viewPaperTheme;

  @NonNull
  public final LinearLayout viewParent;

  /**
   * This is private, so every instance comes from bind, which calls it only after all 22 lookups
   * have returned a view.
   */
  private ActivityPreviewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnChangePaper, @NonNull RelativeLayout btnEditWidget,
      @NonNull RelativeLayout btnSetWallPaper, @NonNull RelativeLayout btnSetWidget,
      @NonNull FrameLayout frameBanner, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgEdit, @NonNull ImageView imgLike,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgTick,
      @NonNull AppCompatImageView imgWallpaper, @NonNull LinearLayout layoutWallpaper,
      @NonNull LinearLayout llLike, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull TabLayout tabTheme, @NonNull AppCompatTextView tvChangePager,
      @NonNull AppCompatTextView tvEditW, @NonNull AppCompatTextView tvSetPaper,
      @NonNull AppCompatTextView tvSetW, @NonNull AppCompatTextView txtLikeCount,
      @NonNull ViewPager2 viewPaperTheme, @NonNull LinearLayout viewParent) {
    this.rootView = rootView;
    this.btnChangePaper = btnChangePaper;
    this.btnEditWidget = btnEditWidget;
    this.btnSetWallPaper = btnSetWallPaper;
    this.btnSetWidget = btnSetWidget;
    this.frameBanner = frameBanner;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgTick = imgTick;
    this.imgWallpaper = imgWallpaper;
    this.layoutWallpaper = layoutWallpaper;
    this.llLike = llLike;
    this.shimmerFrame = shimmerFrame;
    this.tabTheme = tabTheme;
    this.tvChangePager = tvChangePager;
    this.tvEditW = tvEditW;
    this.tvSetPaper = tvSetPaper;
    this.tvSetW = tvSetW;
    this.txtLikeCount = txtLikeCount;
    this.viewPaperTheme = viewPaperTheme;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // attachToRoot stays false so the inflater returns the ConstraintLayout root itself, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_preview_widget, parent, false);
    // Attachment is done by hand after inflation. Passing true with a null parent fails at
    // addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the error below. Only the first missing view in this order is
    // reported. For example, if imgShare and tabTheme were both absent, the message would name
    // only imgShare, because the search stops there.
    missingId: {
      // Ids are used exactly as declared in the resources. This one is camelCase, while the next
      // three use underscores. Renaming an id in the layout requires the matching change here, or
      // bind throws.
      id = R.id.btnChangePaper;
      RelativeLayout btnChangePaper = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaper == null) {
        break missingId;
      }

      id = R.id.btn_edit_widget;
      RelativeLayout btnEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnEditWidget == null) {
        break missingId;
      }

      id = R.id.btn_set_wall_paper;
      RelativeLayout btnSetWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallPaper == null) {
        break missingId;
      }

      id = R.id.btn_set_widget;
      RelativeLayout btnSetWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWidget == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      AppCompatImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants, never at the root itself. Any
      // of these ids placed on the root would therefore be reported as missing.
      id = R.id.layoutWallpaper;
      LinearLayout layoutWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaper == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.shimmerFrame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.tabTheme;
      TabLayout tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.tvChangePager;
      AppCompatTextView tvChangePager = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePager == null) {
        break missingId;
      }

      id = R.id.tvEditW;
      AppCompatTextView tvEditW = ViewBindings.findChildViewById(rootView, id);
      if (tvEditW == null) {
        break missingId;
      }

      id = R.id.tvSetPaper;
      AppCompatTextView tvSetPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPaper == null) {
        break missingId;
      }

      id = R.id.tvSetW;
      AppCompatTextView tvSetW = ViewBindings.findChildViewById(rootView, id);
      if (tvSetW == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.viewPaperTheme;
      ViewPager2 viewPaperTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTheme == null) {
        break missingId;
      }

      id = R.id.viewParent;
      LinearLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all 22 children were found.
      return new ActivityPreviewWidgetBinding((ConstraintLayout) rootView, btnChangePaper,
          btnEditWidget, btnSetWallPaper, btnSetWidget, frameBanner, imgBack, imgEdit, imgLike,
          imgShare, imgTick, imgWallpaper, layoutWallpaper, llLike, shimmerFrame, tabTheme,
          tvChangePager, tvEditW, tvSetPaper, tvSetW, txtLikeCount, viewPaperTheme, viewParent);
    }
    // This is reached only through a break. getResourceName converts the numeric id into its
    // resource name, so the message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
