/*
 * Binds the view tree from R.layout.item_theme_preview_close, a CardView root with two required
 * image descendants, imvTheme and imvVip. inflate creates the tree and passes its root to bind.
 * bind casts the root, resolves both children in order, and throws a NullPointerException that
 * names the first child it cannot find.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemThemePreviewCloseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatImageView imvVip;

  private ItemThemePreviewCloseBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvTheme, @NonNull AppCompatImageView imvVip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvTheme = imvTheme;
    this.imvVip = imvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePreviewCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePreviewCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_theme_preview_close, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePreviewCloseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that failed; for example, a layout with imvTheme but
    // no imvVip exits with id equal to R.id.imvVip.
    missingId: {
      // The root is cast instead of looked up because child lookup only searches descendants; a
      // non-CardView root throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // cardView and the private root hold the same CardView instance.
      return new ItemThemePreviewCloseBinding((CardView) rootView, cardView, imvTheme, imvVip);
    }
    // getResourceName resolves the failing id for the error message; it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
