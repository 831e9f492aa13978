/*
 * Binds the view tree from R.layout.item_tools, whose root must be a CardView, holding it with an
 * image and two text descendants. inflate creates the tree and passes its root to bind. bind
 * resolves imvTheme, then casts the root, then resolves txtBody and txtHeader, and throws a
 * NullPointerException naming the first missing child. The root is exposed twice: through
 * getRoot() and through the public rootView field, which reference the same card.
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

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatImageView imvTheme;

  /**
   * The card root itself, not a child view, so changes to it affect the whole item.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtHeader;

  private ItemToolsBinding(@NonNull CardView rootView_, @NonNull AppCompatImageView imvTheme,
      @NonNull CardView rootView, @NonNull AppCompatTextView txtBody,
      @NonNull AppCompatTextView txtHeader) {
    this.rootView_ = rootView_;
    this.imvTheme = imvTheme;
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the card as the returned view, which bind then casts.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    // Callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // After any break, id holds the id whose lookup returned null, which drives the message below.
    missingId: {
      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      // The cast sits after the imvTheme lookup, so a layout missing imvTheme reports the missing
      // view before any ClassCastException from a non-CardView root.
      CardView rootView_ = (CardView) rootView;

      id = R.id.txtBody;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is passed for both the private rootView_ and the public rootView, so they are one
      // object.
      return new ItemToolsBinding((CardView) rootView, imvTheme, rootView_, txtBody, txtHeader);
    }
    // Only reached after a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
