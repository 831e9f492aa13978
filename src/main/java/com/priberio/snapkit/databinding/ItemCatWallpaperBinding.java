/*
 * Binds the item_cat_wallpaper layout, giving typed access to a nested RecyclerView and two text
 * views under a ConstraintLayout root. Inflation always goes through bind, which checks rcvView,
 * txtSeeAll and txtTitle in that order. bind constructs the binding only when all three are found;
 * the first missing one stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemCatWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final AppCompatTextView txtSeeAll;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ItemCatWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvView, @NonNull AppCompatTextView txtSeeAll, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rcvView = rcvView;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToParent is false, and the optional
    // attach follows separately.
    View root = inflater.inflate(R.layout.item_cat_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit for the missing case, with id set to the
    // failing ID.
    missingId: {
      id = R.id.rcvView;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      // If txtSeeAll is missing, txtTitle is never checked and only txtSeeAll is reported.
      AppCompatTextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes the root cast to ConstraintLayout, which fails with ClassCastException for any
      // other root type.
      return new ItemCatWallpaperBinding((ConstraintLayout) rootView, rcvView, txtSeeAll, txtTitle);
    }
    // Looks up the resource name of the failed ID so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
