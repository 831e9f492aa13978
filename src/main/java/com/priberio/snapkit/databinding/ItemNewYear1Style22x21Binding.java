/*
 * Binds the item_new_year_1_style_2_2x2_1 layout, which exposes only two looked-up children plus
 * the root. inflate creates the tree and bind fills the fields, throwing if either child is
 * absent.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNewYear1Style22x21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView theme;

  /**
   * Only bind calls this, after both lookups succeed, so every field is non-null.
   */
  private ItemNewYear1Style22x21Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView theme) {
    this.rootView = rootView;
    this.parent = parent;
    this.parentLayout = parentLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYear1Style22x21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYear1Style22x21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the parent only provides
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.item_new_year_1_style_2_2x2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups run, parent then theme, each recording its id first. If parent is found but theme
   * is not, id is R.id.theme when the break exits, and the exception names it.
   */
  @NonNull
  public static ItemNewYear1Style22x21Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      return new ItemNewYear1Style22x21Binding((RelativeLayout) rootView, parent, parentLayout,
          theme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
