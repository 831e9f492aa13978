/*
 * Wraps a view tree inflated from R.layout.item_theme_custom and holds direct references to its
 * root ConstraintLayout and four required child views. Both inflate overloads end in bind, which
 * looks up each child id in a fixed order. bind either builds the binding or throws, naming the
 * first id it could not find. The constructor is private, so inflate and bind are the only ways to
 * obtain an instance, and every field is final once built.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemThemeCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imvCustom;

  @NonNull
  public final AppCompatImageView imvSelect;

  @NonNull
  public final AppCompatImageView imvTheme;

  private ItemThemeCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imvCustom,
      @NonNull AppCompatImageView imvSelect, @NonNull AppCompatImageView imvTheme) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imvCustom = imvCustom;
    this.imvSelect = imvSelect;
    this.imvTheme = imvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so that inflate returns
    // the item root rather than the parent; parent only supplies layout params here and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_theme_custom, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCustomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed; for example, if imvSelect is absent, id equals R.id.imvSelect at
    // the break and the message names that view.
    missingId: {
      id = R.id.animationLayout;
      // findChildViewById searches below rootView, so each id must belong to a descendant of the
      // root, not to the root itself.
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imvCustom;
      AppCompatImageView imvCustom = ViewBindings.findChildViewById(rootView, id);
      if (imvCustom == null) {
        break missingId;
      }

      id = R.id.imvSelect;
      AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemThemeCustomBinding((ConstraintLayout) rootView, animationLayout, imvCustom,
          imvSelect, imvTheme);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
