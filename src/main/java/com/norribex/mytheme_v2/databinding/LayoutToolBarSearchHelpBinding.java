/*
 * Binds the search-and-help toolbar layout to five typed children under a ConstraintLayout root.
 * inflate builds the view tree from the layout resource, optionally attaches it, and hands the
 * root to bind. bind resolves the children by id in a fixed order and either builds a holder of
 * final fields or throws, naming the first id it could not find, so a binding only comes out of
 * inflate or bind.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.mytheme_v2.R;

public final class LayoutToolBarSearchHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetPremium;

  @NonNull
  public final LinearLayoutCompat ctrlHelp;

  @NonNull
  public final LinearLayoutCompat ctrlSearch;

  @NonNull
  public final AppCompatImageView imvSettings;

  @NonNull
  public final ViewPager2 viewPagerSearch;

  private LayoutToolBarSearchHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetPremium, @NonNull LinearLayoutCompat ctrlHelp,
      @NonNull LinearLayoutCompat ctrlSearch, @NonNull AppCompatImageView imvSettings,
      @NonNull ViewPager2 viewPagerSearch) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.ctrlHelp = ctrlHelp;
    this.ctrlSearch = ctrlSearch;
    this.imvSettings = imvSettings;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarSearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarSearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new root, so the add is
    // done separately and bind still receives the inflated view.
    View root = inflater.inflate(R.layout.layout_tool_bar_search_help, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarSearchHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnGetPremium;
      // Each lookup's result is cast to the field's type at assignment, so a child with this id
      // but another view class fails with ClassCastException rather than a break.
      AppCompatTextView btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.ctrlHelp;
      LinearLayoutCompat ctrlHelp = ViewBindings.findChildViewById(rootView, id);
      if (ctrlHelp == null) {
        break missingId;
      }

      id = R.id.ctrlSearch;
      LinearLayoutCompat ctrlSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctrlSearch == null) {
        break missingId;
      }

      id = R.id.imvSettings;
      AppCompatImageView imvSettings = ViewBindings.findChildViewById(rootView, id);
      if (imvSettings == null) {
        break missingId;
      }

      id = R.id.viewPagerSearch;
      ViewPager2 viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree with another root class throws
      // ClassCastException after all children were found.
      return new LayoutToolBarSearchHelpBinding((ConstraintLayout) rootView, btnGetPremium,
          ctrlHelp, ctrlSearch, imvSettings, viewPagerSearch);
    }
    // Only reached via a break; id still holds the last id tried, which getResourceName turns into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
