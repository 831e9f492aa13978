/*
 * Binds activity_preview_detail_widget, exposing eight required children as final references,
 * among them a RecyclerView, a TabLayout and two fields typed only as View. The inflate overloads
 * create the root and pass it to bind, which resolves the children in order and calls the private
 * constructor only when all are present. An absent child ends binding with a NullPointerException
 * naming its id, so callers get a full binding or an exception, never a partial one.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class ActivityPreviewDetailWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetWidget;

  @NonNull
  public final LinearLayout frameBanner;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvWidget;

  @NonNull
  public final TabLayout tabLayoutBanner;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * view and viewTrans are typed as plain View, so any view class under their ids passes the
   * lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTrans;

  private ActivityPreviewDetailWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetWidget, @NonNull LinearLayout frameBanner,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView rcvWidget,
      @NonNull TabLayout tabLayoutBanner, @NonNull AppCompatTextView txtTitle, @NonNull View view,
      @NonNull View viewTrans) {
    this.rootView = rootView;
    this.btnSetWidget = btnSetWidget;
    this.frameBanner = frameBanner;
    this.imgBack = imgBack;
    this.rcvWidget = rcvWidget;
    this.tabLayoutBanner = tabLayoutBanner;
    this.txtTitle = txtTitle;
    this.view = view;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDetailWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to search; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_preview_detail_widget, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDetailWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the exception below; frameBanner, for instance,
    // is reported only when btnSetWidget was found first.
    missingId: {
      id = R.id.btnSetWidget;
      AppCompatButton btnSetWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWidget == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcvWidget;
      RecyclerView rcvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvWidget == null) {
        break missingId;
      }

      id = R.id.tabLayoutBanner;
      TabLayout tabLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBanner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTrans;
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPreviewDetailWidgetBinding((ConstraintLayout) rootView, btnSetWidget,
          frameBanner, imgBack, rcvWidget, tabLayoutBanner, txtTitle, view, viewTrans);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
