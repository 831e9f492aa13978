/*
 * Binds the custom_tab_icon layout, a top-level LinearLayout holding two LinearLayout tabs, two
 * images and two texts, to typed fields. inflate builds the tree and calls bind. bind looks up all
 * six children in order and returns a filled binding, or throws naming the first id not found.
 * getRoot returns that top-level LinearLayout.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class CustomTabIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatImageView imvTheme;

  @NonNull
  public final LinearLayout tabColor;

  @NonNull
  public final LinearLayout tabImage;

  @NonNull
  public final AppCompatTextView textIcon;

  @NonNull
  public final AppCompatTextView textTheme;

  /**
   * Called only from bind once all six children are found. The fields are final, so the binding
   * keeps these references for its lifetime.
   */
  private CustomTabIconBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imvIcon,
      @NonNull AppCompatImageView imvTheme, @NonNull LinearLayout tabColor,
      @NonNull LinearLayout tabImage, @NonNull AppCompatTextView textIcon,
      @NonNull AppCompatTextView textTheme) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvTheme = imvTheme;
    this.tabColor = tabColor;
    this.tabImage = tabImage;
    this.textIcon = textIcon;
    this.textTheme = textTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false. The view is added to parent afterwards only when the
    // flag is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.custom_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null exits this block without checking later
    // ids. Only one missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imvTheme;
      AppCompatImageView imvTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvTheme == null) {
        break missingId;
      }

      id = R.id.tabColor;
      LinearLayout tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.tabImage;
      LinearLayout tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.textIcon;
      AppCompatTextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.textTheme;
      AppCompatTextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      // The cast requires the top-level element to be a LinearLayout, matching the field type.
      return new CustomTabIconBinding((LinearLayout) rootView, imvIcon, imvTheme, tabColor, tabImage,
          textIcon, textTheme);
    }
    // Example: if imvIcon and imvTheme exist but tabColor does not, id was last set to
    // R.id.tabColor and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
