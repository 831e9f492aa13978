/*
 * Binds the layout_edit_color layout, a LinearLayout root with a back icon, a title and a
 * ViewPager2. It also holds a plain View and an included tab bar that gets its own nested binding.
 * bind checks five views in a fixed order and wraps tabBar through CustomTabColorBinding.bind as
 * soon as it is found. It throws with the id of the first view that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class LayoutEditColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * A nested binding built from the view with id tabBar, not the raw view.
   */
  @NonNull
  public final CustomTabColorBinding tabBar;

  @NonNull
  public final AppCompatTextView tvEditColor;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutEditColorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull CustomTabColorBinding tabBar,
      @NonNull AppCompatTextView tvEditColor, @NonNull View view1, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tabBar = tabBar;
    this.tvEditColor = tvEditColor;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the layout params. The attach is done by
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // tabBar is fetched as a plain View because it is handed to the nested binding's bind rather
      // than stored directly.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The nested bind runs before the tvEditColor, view1 and viewPager checks, so it has already
      // executed when any of those is later found missing.
      CustomTabColorBinding binding_tabBar = CustomTabColorBinding.bind(tabBar);

      id = R.id.tvEditColor;
      AppCompatTextView tvEditColor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditColor == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root class fails with ClassCastException at this
      // cast.
      return new LayoutEditColorBinding((LinearLayout) rootView, imvBack, binding_tabBar,
          tvEditColor, view1, viewPager);
    }
    // Reached only through a break; id still holds the id of the first view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
