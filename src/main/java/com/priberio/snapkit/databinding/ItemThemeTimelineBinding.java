/*
 * Binds the item_theme_timeline layout: both inflate methods build the view tree and funnel it
 * into bind. bind resolves nine children by id, one after another, and returns a binding whose
 * root is the ConstraintLayout that was passed in. Lookup order decides which id the error reports
 * when more than one child is missing, because the first null ends the search.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.mytools.customview.ShowMoreTextView;
import com.priberio.snapkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemThemeTimelineBinding implements ViewBinding {
  /**
   * Same object that bind receives, so getRoot returns exactly the view that was inflated or
   * supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGetTheme;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvMoreTime;

  @NonNull
  public final OrientationTouchRecyclerView rcvImageAdapter;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final ShowMoreTextView tvReview;

  @NonNull
  public final AppCompatTextView txtApply;

  private ItemThemeTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGetTheme, @NonNull CircleImageView imvAvatar,
      @NonNull AppCompatImageView imvMoreTime,
      @NonNull OrientationTouchRecyclerView rcvImageAdapter, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRate,
      @NonNull ShowMoreTextView tvReview, @NonNull AppCompatTextView txtApply) {
    this.rootView = rootView;
    this.btnGetTheme = btnGetTheme;
    this.imvAvatar = imvAvatar;
    this.imvMoreTime = imvMoreTime;
    this.rcvImageAdapter = rcvImageAdapter;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvReview = tvReview;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; this keeps the return value the root view,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_theme_timeline, parent, false);
    // parent must be non-null here, because addView is called on it whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each step overwrites id before its lookup, so on a break the variable names the view that
    // was not found.
    missingId: {
      id = R.id.btnGetTheme;
      LinearLayout btnGetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTheme == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvMoreTime;
      AppCompatImageView imvMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreTime == null) {
        break missingId;
      }

      id = R.id.rcvImageAdapter;
      // The recycler view field has the same name as its counterpart in ItemThemeDetailBinding,
      // but it is looked up in this layout's own tree.
      OrientationTouchRecyclerView rcvImageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageAdapter == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReview;
      ShowMoreTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // Construction happens only after all nine lookups return non-null, which is why every field
      // can be declared @NonNull.
      return new ItemThemeTimelineBinding((ConstraintLayout) rootView, btnGetTheme, imvAvatar,
          imvMoreTime, rcvImageAdapter, tvDay, tvName, tvRate, tvReview, txtApply);
    }
    // For example, if btnGetTheme is found but imvAvatar is not, the search stops there and the
    // message names imvAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
