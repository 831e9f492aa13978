/*
 * Inflates or binds the item_custom_icon_child layout and keeps typed references to its
 * ConstraintLayout root and one image view. Both inflate overloads end in bind, which requires the
 * imvTheme child and throws naming it when the view tree lacks it.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class ItemCustomIconChildBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView imvTheme;

  /**
   * Not a lookup: bind stores the root here as well, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemCustomIconChildBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView imvTheme, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.imvTheme = imvTheme;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCustomIconChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIconChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, while the root stays detached until addView runs
    // for attachToParent true.
    View root = inflater.inflate(R.layout.item_custom_icon_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIconChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      // The root is reused as rootView rather than searched for among the children; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ItemCustomIconChildBinding((ConstraintLayout) rootView, imvTheme, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
