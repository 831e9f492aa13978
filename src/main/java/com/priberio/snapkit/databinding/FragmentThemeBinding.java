/*
 * Wraps the fragment_theme layout, exposing its refresh container, tab strip and ViewPager2 as
 * final fields next to the root ConstraintLayout. Inflation always ends in bind, which resolves
 * the three IDs in the order refreshLayout, tabMenu, viewPager2 and throws a NullPointerException
 * naming the first one not found.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberio.snapkit.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabMenu;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentThemeBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabMenu, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabMenu = tabMenu;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a true flag needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing view leave through one shared throw, with id left at the
    // failing ID.
    missingId: {
      id = R.id.refreshLayout;
      // Searches descendants of rootView only, so the ID must sit below the root, not on it.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabMenu;
      TabLayout tabMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMenu == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all three views were found; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentThemeBinding((ConstraintLayout) rootView, refreshLayout, tabMenu, viewPager2);
    }
    // If viewPager2 alone were missing, id would still hold its ID here and the message would
    // carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
