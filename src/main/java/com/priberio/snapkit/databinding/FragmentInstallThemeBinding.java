/*
 * Gives typed access to the eight views of the fragment_install_theme layout, among them an
 * animation view, a RecyclerView and three LinearLayouts. Either inflate overload builds the tree
 * and hands its root to bind. bind checks each required ID in order and constructs the object only
 * once all are present; otherwise it names the first absent ID in a NullPointerException. Fields
 * are final and set once in the private constructor, so a binding always refers to the one tree it
 * was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priberio.snapkit.R;

public final class FragmentInstallThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationApplyWidget;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final LinearLayout layoutUnSelect;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvIconPack;

  @NonNull
  public final AppCompatTextView tvInstallIcon;

  /**
   * Private so that bind is the only way in, which means every field is non-null once an instance
   * exists.
   */
  private FragmentInstallThemeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationApplyWidget, @NonNull AppCompatImageView imvVip, @NonNull ConstraintLayout layoutParent, @NonNull LinearLayout layoutSelectAll, @NonNull LinearLayout layoutUnSelect, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rcvIconPack, @NonNull AppCompatTextView tvInstallIcon) {
    this.rootView = rootView;
    this.animationApplyWidget = animationApplyWidget;
    this.imvVip = imvVip;
    this.layoutParent = layoutParent;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutUnSelect = layoutUnSelect;
    this.linearLayout = linearLayout;
    this.rcvIconPack = rcvIconPack;
    this.tvInstallIcon = tvInstallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asked to attach, so the inflater
    // returns this layout's root and the attach step below stays the only one.
    View root = inflater.inflate(R.layout.fragment_install_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallThemeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the return to the throw, carrying the failing ID in id.
    missingId: {
      id = R.id.animationApplyWidget;
      // Lookup order decides which ID is reported when several are absent: if both
      // animationApplyWidget and tvInstallIcon were missing, only animationApplyWidget would be
      // named.
      LottieAnimationView animationApplyWidget = ViewBindings.findChildViewById(rootView, id);
      if (animationApplyWidget == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutSelectAll;
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutUnSelect;
      LinearLayout layoutUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnSelect == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcvIconPack;
      RecyclerView rcvIconPack = ViewBindings.findChildViewById(rootView, id);
      if (rcvIconPack == null) {
        break missingId;
      }

      id = R.id.tvInstallIcon;
      AppCompatTextView tvInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new FragmentInstallThemeBinding((ConstraintLayout) rootView, animationApplyWidget, imvVip, layoutParent, layoutSelectAll, layoutUnSelect, linearLayout, rcvIconPack, tvInstallIcon);
    }
    // Converts the numeric ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
