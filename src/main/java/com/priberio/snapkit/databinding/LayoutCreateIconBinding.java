/*
 * Exposes typed references to a CardView-rooted layout: four AppCompatTextView children, a nested
 * CardView and an AppCompatImageView. Inflation hands the tree to bind, which checks each child id
 * in turn. An object exists only when all six children are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.priberio.snapkit.databinding;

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

import com.priberio.snapkit.R;

public final class LayoutCreateIconBinding implements ViewBinding {
  /**
   * The root is itself a CardView and is distinct from the cardView field: findChildViewById skips
   * the root, so the cardView id must belong to a nested view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutCreateIconBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnInstall, @NonNull AppCompatTextView btnRemove,
      @NonNull AppCompatTextView btnShare, @NonNull CardView cardView,
      @NonNull AppCompatImageView imvIcon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.imvIcon = imvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only through addView
    // below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_create_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateIconBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view. For
    // example, it holds R.id.cardView when the three btn views resolve but cardView does not, and
    // imvIcon and tvName are then skipped.
    missingId: {
      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnInstall, btnRemove and btnShare share a
      // type, so swapping two of them would compile and bind the wrong views.
      return new LayoutCreateIconBinding((CardView) rootView, btnInstall, btnRemove, btnShare,
          cardView, imvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
