/*
 * Wraps the activity_theme_install_testing layout in an object with typed fields for its required
 * views, one of which is itself a binding for an included layout. inflate builds the tree and
 * passes its top-level view to bind. bind checks each id in order, converts the tabInstall view
 * into its own binding, and then calls the private constructor. The first missing view ends
 * binding with an exception that names its id.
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

public final class ActivityThemeInstallTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCoins;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final CustomNativeView nativeView;

  /**
   * Holds a nested binding rather than a View: bind finds the view with id tabInstall and hands it
   * to CustomTabInstallIconTestingBinding.bind.
   */
  @NonNull
  public final CustomTabInstallIconTestingBinding tabInstall;

  @NonNull
  public final AppCompatTextView tvToolBar;

  @NonNull
  public final AppCompatTextView txtCoins;

  @NonNull
  public final ViewPager2 viewIconInstall;

  private ActivityThemeInstallTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCoins, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvCoins, @NonNull CustomNativeView nativeView,
      @NonNull CustomTabInstallIconTestingBinding tabInstall, @NonNull AppCompatTextView tvToolBar,
      @NonNull AppCompatTextView txtCoins, @NonNull ViewPager2 viewIconInstall) {
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.imvBack = imvBack;
    this.imvCoins = imvCoins;
    this.nativeView = nativeView;
    this.tabInstall = tabInstall;
    this.tvToolBar = tvToolBar;
    this.txtCoins = txtCoins;
    this.viewIconInstall = viewIconInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeInstallTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeInstallTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_theme_install_testing, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeInstallTestingBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id holding the id just searched, and the return inside
    // means the code below the block runs only on failure. With both imvCoins and txtCoins absent,
    // imvCoins is reported because it is checked first.
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayout btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tabInstall;
      // Typed only as View here, because the included layout's root is passed on to its own
      // binding rather than stored.
      View tabInstall = ViewBindings.findChildViewById(rootView, id);
      if (tabInstall == null) {
        break missingId;
      }
      // Runs only after the null check above and before the later lookups, so anything thrown by
      // this nested bind comes before tvToolBar, txtCoins or viewIconInstall are checked.
      CustomTabInstallIconTestingBinding binding_tabInstall = CustomTabInstallIconTestingBinding.bind(tabInstall);

      id = R.id.tvToolBar;
      AppCompatTextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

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

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child is found.
      return new ActivityThemeInstallTestingBinding((ConstraintLayout) rootView, btnAddCoins,
          imvBack, imvCoins, nativeView, binding_tabInstall, tvToolBar, txtCoins, viewIconInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
