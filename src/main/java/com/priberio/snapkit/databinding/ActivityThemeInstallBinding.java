/*
 * Binds the activity_theme_install layout: a coin button, coin icon and count, a banner area, an
 * icon pager, a divider line, and two included sub-layouts that each get their own binding object.
 * inflate produces the view tree and hands it to bind. bind looks up each id in order and wraps
 * the two included views with CustomTabInstallIconBinding.bind and ToolbarDetailBinding.bind. If
 * any lookup returns null, it throws with that id's name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class ActivityThemeInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final AppCompatImageView imvCoins;

  /**
   * Holds a nested binding for the included tab layout rather than the view itself; reach that
   * view through the nested binding's getRoot.
   */
  @NonNull
  public final CustomTabInstallIconBinding tabInstall;

  /**
   * Nested binding for the included toolbar layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarDetailBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final ViewPager2 viewIconInstall;

  @NonNull
  public final View viewLine;

  private ActivityThemeInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull LinearLayoutCompat frameBanner,
      @NonNull AppCompatImageView imvCoins, @NonNull CustomTabInstallIconBinding tabInstall,
      @NonNull ToolbarDetailBinding toolbar, @NonNull AppCompatTextView txtCoins,
      @NonNull ViewPager2 viewIconInstall, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.frameBanner = frameBanner;
    this.imvCoins = imvCoins;
    this.tabInstall = tabInstall;
    this.toolbar = toolbar;
    this.txtCoins = txtCoins;
    this.viewIconInstall = viewIconInstall;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent only afterwards,
    // so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_theme_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeInstallBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out of this block with id still holding that lookup's id, which the
    // lines after the block turn into the exception message.
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.tabInstall;
      // Found as a plain View and then passed to CustomTabInstallIconBinding.bind. The null check
      // comes first, so the nested bind never receives null.
      View tabInstall = ViewBindings.findChildViewById(rootView, id);
      if (tabInstall == null) {
        break missingId;
      }
      CustomTabInstallIconBinding binding_tabInstall = CustomTabInstallIconBinding.bind(tabInstall);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDetailBinding binding_toolbar = ToolbarDetailBinding.bind(toolbar);

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.viewIconInstall;
      ViewPager2 viewIconInstall = ViewBindings.findChildViewById(rootView, id);
      if (viewIconInstall == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both included sections go in as binding objects, not views. The cast requires the
      // top-level element to be a ConstraintLayout.
      return new ActivityThemeInstallBinding((ConstraintLayout) rootView, btnAddCoins, frameBanner,
          imvCoins, binding_tabInstall, binding_toolbar, txtCoins, viewIconInstall, viewLine);
    }
    // Example: with btnAddCoins, frameBanner and imvCoins present but tabInstall absent, id is
    // R.id.tabInstall here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
