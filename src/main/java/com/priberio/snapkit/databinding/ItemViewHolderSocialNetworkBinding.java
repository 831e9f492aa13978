/*
 * Binds item_view_holder_social_network by resolving four children under a ConstraintLayout root
 * and holding them in final fields. Creation always goes through bind, either directly or after
 * one of the inflate methods. A child that cannot be found raises a NullPointerException naming
 * its id, and no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemViewHolderSocialNetworkBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCoins;

  @NonNull
  public final AppCompatImageView imvIconPage;

  @NonNull
  public final LinearLayout pagePinterest;

  @NonNull
  public final AppCompatTextView txtPage;

  private ItemViewHolderSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCoins, @NonNull AppCompatImageView imvIconPage,
      @NonNull LinearLayout pagePinterest, @NonNull AppCompatTextView txtPage) {
    this.rootView = rootView;
    this.imvCoins = imvCoins;
    this.imvIconPage = imvIconPage;
    this.pagePinterest = pagePinterest;
    this.txtPage = txtPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left unattached and gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root and can go straight
    // to bind.
    View root = inflater.inflate(R.layout.item_view_holder_social_network, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers must
    // pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderSocialNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in the order imvCoins, imvIconPage, pagePinterest, txtPage, and the first one
    // that returns null breaks out.
    missingId: {
      id = R.id.imvCoins;
      AppCompatImageView imvCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvCoins == null) {
        break missingId;
      }

      id = R.id.imvIconPage;
      AppCompatImageView imvIconPage = ViewBindings.findChildViewById(rootView, id);
      if (imvIconPage == null) {
        break missingId;
      }

      id = R.id.pagePinterest;
      LinearLayout pagePinterest = ViewBindings.findChildViewById(rootView, id);
      if (pagePinterest == null) {
        break missingId;
      }

      id = R.id.txtPage;
      AppCompatTextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root itself is cast and is not found
      // by id.
      return new ItemViewHolderSocialNetworkBinding((ConstraintLayout) rootView, imvCoins,
          imvIconPage, pagePinterest, txtPage);
    }
    // id holds the last id tried, so if only pagePinterest is missing, the two image lookups pass
    // and the message names pagePinterest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
