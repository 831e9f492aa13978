/*
 * Binds the item_language_preview layout, whose root is a LinearLayoutCompat, to an icon view and
 * a title text view. inflate builds the layout and calls bind. bind locates imvIcon and then
 * txtTitle, returning a binding only when both are found and throwing with the missing id
 * otherwise.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemLanguagePreviewBinding implements ViewBinding {
  /**
   * Top view of the layout. getRoot returns it as LinearLayoutCompat rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemLanguagePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imvIcon, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are generated from the layout's top element, so add getRoot()
   * to a container afterwards.
   */
  @NonNull
  public static ItemLanguagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater would otherwise return parent. The manual
    // addView keeps root as this layout's top view.
    View root = inflater.inflate(R.layout.item_language_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both lookups have passed, so the only failure left is the cast if the root is of another
      // type.
      return new ItemLanguagePreviewBinding((LinearLayoutCompat) rootView, imvIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
