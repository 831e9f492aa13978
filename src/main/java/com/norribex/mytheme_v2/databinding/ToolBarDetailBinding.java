/*
 * Binds the tool_bar_detail layout to four typed child views under a ConstraintLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind. Both routes end in bind, which finds each child by id in declaration order and fails
 * fast on the first gap.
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

import com.norribex.mytheme_v2.R;

public final class ToolBarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayoutCompat, so the layout must use that class or a subclass for this id, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnAddCoins;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCoins;

  private ToolBarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAddCoins, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtCoins) {
    this.rootView = rootView;
    this.btnAddCoins = btnAddCoins;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by hand below because
    // inflating attached would return parent, not the new root.
    View root = inflater.inflate(R.layout.tool_bar_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAddCoins;
      LinearLayoutCompat btnAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoins == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      AppCompatTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the tree's root is not
      // a ConstraintLayout.
      return new ToolBarDetailBinding((ConstraintLayout) rootView, btnAddCoins, imvBack, tvTitle,
          txtCoins);
    }
    // Example: if txtCoins alone is absent, three lookups pass, id ends as R.id.txtCoins, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
