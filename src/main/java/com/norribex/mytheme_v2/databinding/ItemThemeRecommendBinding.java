/*
 * Binds the view tree from R.layout.item_theme_recommend, whose root must be a CardView. The
 * binding holds that root in the private rootView_, and two required descendants: imvTheme, and a
 * ConstraintLayout with id rootView exposed as the public rootView field. inflate feeds bind,
 * which casts the root, looks up imvTheme and then the rootView id, and throws naming the first
 * missing one.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemThemeRecommendBinding implements ViewBinding {
  /**
   * The actual root returned by getRoot(); distinct from the public rootView field below.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvTheme;

  /**
   * A descendant ConstraintLayout found by the id rootView, not the card root; code reaching for
   * the root should use getRoot() or cardView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemThemeRecommendBinding(@NonNull CardView rootView_, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvTheme, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.imvTheme = imvTheme;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemThemeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card itself; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_theme_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast rather than a lookup is needed because the root cannot be found by
      // findChildViewById; cardView is therefore the same object as rootView_.
      CardView cardView = (CardView) rootView;

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Inside bind, the local rootView_ is this inner ConstraintLayout while the parameter
      // rootView is the card, the reverse of the field naming.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The argument order maps the card to the private root and the looked-up ConstraintLayout to
      // the public rootView field.
      return new ItemThemeRecommendBinding((CardView) rootView, cardView, imvTheme, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
