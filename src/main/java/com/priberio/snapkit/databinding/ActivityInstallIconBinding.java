/*
 * Binds a screen layout with a ConstraintLayout root to thirteen directly found child views and
 * one included toolbar, which is wrapped in its own ToolbarDetailBinding. The layout is inflated
 * through the inflate overloads or handed to bind, and bind checks every child ID in a fixed
 * order. Apart from the root, every field is filled only when all lookups succeed, so a returned
 * instance never has a null field. When a view is missing, bind throws a NullPointerException
 * whose message names the resource of the first missing ID.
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

import com.priberio.snapkit.R;

public final class ActivityInstallIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final LinearLayout frameBanner;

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
   * Unlike the other fields, this holds a nested binding object rather than a View; its root is
   * the view found under R.id.tabBar.
   */
  @NonNull
  public final ToolbarDetailBinding tabBar;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called from bind only, after every lookup and the nested toolbar bind have completed.
   */
  private ActivityInstallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull LinearLayout frameBanner,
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
  public static ActivityInstallIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent; the parent, if
    // any, only provides layout params. Attaching happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_install_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every failed lookup breaks out with id still set to the ID being checked, and the statements
    // after this block use that value for the message. If viewPager is missing, for example, the
    // ten earlier lookups and the toolbar bind have already run, and the message names
    // R.id.viewPager.
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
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
      // This lookup is typed as a plain View because the stored value is the nested binding built
      // from it, not this view.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The found view is passed to ToolbarDetailBinding.bind. Only the binding it returns goes
      // into the tabBar field, so callers reach the toolbar's children through that object.
      ToolbarDetailBinding binding_tabBar = ToolbarDetailBinding.bind(tabBar);

      // The ID resource is tab_icon, while the field is named tabIcon.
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

      // The root is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type throws ClassCastException instead of the missing-view message.
      return new ActivityInstallIconBinding((ConstraintLayout) rootView, btnAddCoins, frameBanner,
          imvCoins, layoutPaired, layoutPairedAll, layoutPairedUn, layoutUnPaired,
          layoutUnPairedAll, layoutUnPairedUn, linearContent, binding_tabBar, tabIcon, txtCoins,
          viewPager);
    }
    // Reached only through a break from the block above, so id names a lookup that returned null;
    // getResourceName gives its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
