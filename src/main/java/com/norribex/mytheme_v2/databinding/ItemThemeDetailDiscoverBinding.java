/*
 * Binds a view tree inflated from R.layout.item_theme_detail_discover, whose root must be a
 * CardView, and exposes that root plus five required descendants as final fields. inflate builds
 * the tree and hands it to bind. bind casts the root first, then resolves imvCustom, imvTheme,
 * imvVip, txtDownload and txtTitle in that order. A missing descendant stops the lookups and turns
 * into a NullPointerException naming it, so a binding never holds a null field.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemThemeDetailDiscoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvCustom;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final AppCompatTextView txtDownload;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemThemeDetailDiscoverBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvCustom, @NonNull AppCompatImageView imvTheme,
      @NonNull AppCompatImageView imvVip, @NonNull AppCompatTextView txtDownload,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imvCustom = imvCustom;
    this.imvTheme = imvTheme;
    this.imvVip = imvVip;
    this.txtDownload = txtDownload;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeDetailDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card itself; if it were
    // true, inflate would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.item_theme_detail_discover, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that pass true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeDetailDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the view that
    // was missing.
    missingId: {
      // The card is taken by cast rather than by lookup because findChildViewById does not match
      // the root; cardView and getRoot() therefore return the same object. A root that is not a
      // CardView throws ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.imvCustom;
      // Lookups run in field order; if both imvVip and txtTitle are missing, only imvVip is
      // reported, since the first break ends the search.
      AppCompatImageView imvCustom = ViewBindings.findChildViewById(rootView, id);
      if (imvCustom == null) {
        break missingId;
      }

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

      id = R.id.txtDownload;
      AppCompatTextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public cardView, so
      // both refer to one view.
      return new ItemThemeDetailDiscoverBinding((CardView) rootView, cardView, imvCustom, imvTheme,
          imvVip, txtDownload, txtTitle);
    }
    // Runs only on a break; the resource name makes the exception message readable instead of a
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
