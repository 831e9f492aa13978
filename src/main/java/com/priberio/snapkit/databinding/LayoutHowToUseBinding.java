/*
 * Wraps the layout_how_to_use tree. Both inflate overloads build it and pass the root to bind,
 * which looks up nine children by ID in a fixed order and returns them with the ConstraintLayout
 * root. Two children, tabLayout and toolBar, are exposed as CustomTabInstallIconBinding and
 * ToolbarDetailBinding objects built by those classes' bind methods, not as raw views. The first
 * ID that is not found ends the search and is reported by resource name in a NullPointerException.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class LayoutHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout enablePermission;

  @NonNull
  public final LinearLayout getThemes;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final LinearLayout setCustom;

  @NonNull
  public final FrameLayout shimmer;

  /**
   * Holds the binding that CustomTabInstallIconBinding.bind returns for the view with ID
   * tabLayout, not that view itself.
   */
  @NonNull
  public final CustomTabInstallIconBinding tabLayout;

  @NonNull
  public final ToolbarDetailBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout wallpaper;

  private LayoutHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout enablePermission, @NonNull LinearLayout getThemes, @NonNull LinearLayout remove, @NonNull LinearLayout setCustom, @NonNull FrameLayout shimmer, @NonNull CustomTabInstallIconBinding tabLayout, @NonNull ToolbarDetailBinding toolBar, @NonNull ViewPager2 viewPager, @NonNull LinearLayout wallpaper) {
    this.rootView = rootView;
    this.enablePermission = enablePermission;
    this.getThemes = getThemes;
    this.remove = remove;
    this.setCustom = setCustom;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns this layout's root and never
    // the parent.
    View root = inflater.inflate(R.layout.layout_how_to_use, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the ID that
    // was not found.
    missingId: {
      id = R.id.enablePermission;
      LinearLayout enablePermission = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission == null) {
        break missingId;
      }

      id = R.id.getThemes;
      LinearLayout getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.setCustom;
      LinearLayout setCustom = ViewBindings.findChildViewById(rootView, id);
      if (setCustom == null) {
        break missingId;
      }

      id = R.id.shimmer;
      FrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Only the absence of the tabLayout view itself routes to the error below. The view that was
      // found is handed to CustomTabInstallIconBinding.bind.
      CustomTabInstallIconBinding binding_tabLayout = CustomTabInstallIconBinding.bind(tabLayout);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Same pattern as tabLayout: toolBar is exposed through ToolbarDetailBinding, not as a plain
      // View.
      ToolbarDetailBinding binding_toolBar = ToolbarDetailBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new LayoutHowToUseBinding((ConstraintLayout) rootView, enablePermission, getThemes, remove, setCustom, shimmer, binding_tabLayout, binding_toolBar, viewPager, wallpaper);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
