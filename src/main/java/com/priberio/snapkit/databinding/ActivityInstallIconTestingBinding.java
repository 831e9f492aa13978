/*
 * Maps the activity_install_icon_testing layout onto typed fields, one of which is a nested
 * ToolbarDetailBinding rather than a view. The inflate overloads create the tree and pass it to
 * bind, which can also be used directly on a tree from this layout. bind checks fourteen ids in
 * order, stops at the first one that is missing and reports its name, and constructs the binding
 * only once all are found. When it reaches the tabBar view, it hands that view to
 * ToolbarDetailBinding.bind before continuing, so anything that nested call throws leaves this
 * bind at that point.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class ActivityInstallIconTestingBinding implements ViewBinding {
  /**
   * getRoot returns this field, which bind fills by casting the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  /**
   * This id is typed CustomNativeView here, while the frameBanner field of the edit-widget binding
   * is a LinearLayout. Each binding casts the view to its own declared type, so the same id name
   * can be bound to a different class in each layout.
   */
  @NonNull
  public final CustomNativeView frameBanner;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final ConstraintLayout layoutPaired;

  @NonNull
  public final AppCompatTextView layoutPairedAll;

  @NonNull
  public final AppCompatTextView layoutPairedUn;

  @NonNull
  public final ConstraintLayout layoutUnPaired;

  @NonNull
  public final AppCompatTextView layoutUnPairedAll;

  @NonNull
  public final AppCompatTextView layoutUnPairedUn;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * This holds the nested binding created from the view under the tabBar id, not that view itself.
   */
  @NonNull
  public final ToolbarDetailBinding tabBar;

  /**
   * This field is filled from the id tab_icon, whose spelling differs from the field name.
   */
  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityInstallIconTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull CustomNativeView frameBanner,
      @NonNull AppCompatImageView imvCoins, @NonNull ConstraintLayout layoutPaired,
      @NonNull AppCompatTextView layoutPairedAll, @NonNull AppCompatTextView layoutPairedUn,
      @NonNull ConstraintLayout layoutUnPaired, @NonNull AppCompatTextView layoutUnPairedAll,
      @NonNull AppCompatTextView layoutUnPairedUn, @NonNull LinearLayout linearContent,
      @NonNull ToolbarDetailBinding tabBar, @NonNull AppCompatImageView tabIcon,
      @NonNull AppCompatTextView txtCoins, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.frameBanner = frameBanner;
    this.imvCoins = imvCoins;
    this.layoutPaired = layoutPaired;
    this.layoutPairedAll = layoutPairedAll;
    this.layoutPairedUn = layoutPairedUn;
    this.layoutUnPaired = layoutUnPaired;
    this.layoutUnPairedAll = layoutUnPairedAll;
    this.layoutUnPairedUn = layoutUnPairedUn;
    this.linearContent = linearContent;
    this.tabBar = tabBar;
    this.tabIcon = tabIcon;
    this.txtCoins = txtCoins;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallIconTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and false, so the root is returned unattached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallIconTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params,
    // while keeping root as the inflated view. Inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_install_icon_testing, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallIconTestingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.layoutPaired;
      ConstraintLayout layoutPaired = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaired == null) {
        break missingId;
      }

      id = R.id.layoutPairedAll;
      AppCompatTextView layoutPairedAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairedAll == null) {
        break missingId;
      }

      id = R.id.layoutPairedUn;
      AppCompatTextView layoutPairedUn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPairedUn == null) {
        break missingId;
      }

      id = R.id.layoutUnPaired;
      ConstraintLayout layoutUnPaired = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPaired == null) {
        break missingId;
      }

      id = R.id.layoutUnPairedAll;
      AppCompatTextView layoutUnPairedAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPairedAll == null) {
        break missingId;
      }

      id = R.id.layoutUnPairedUn;
      AppCompatTextView layoutUnPairedUn = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnPairedUn == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // The view is fetched as a plain View because only the binding built from it is kept.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // This runs before tab_icon is looked up, so any exception from the nested bind propagates
      // ahead of a missing id later in this method.
      ToolbarDetailBinding binding_tabBar = ToolbarDetailBinding.bind(tabBar);

      // The lookup searches all descendants of the root, so this id can also match a view inside
      // the tabBar subtree.
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // binding_tabBar is passed in the position of the tabBar field. Every other argument is a
      // view found above.
      return new ActivityInstallIconTestingBinding((ConstraintLayout) rootView, btnAddCoins,
          frameBanner, imvCoins, layoutPaired, layoutPairedAll, layoutPairedUn, layoutUnPaired,
          layoutUnPairedAll, layoutUnPairedUn, linearContent, binding_tabBar, tabIcon, txtCoins,
          viewPager);
    }
    // For example, if layoutPairedUn and viewPager are both absent, id still holds
    // R.id.layoutPairedUn, and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
