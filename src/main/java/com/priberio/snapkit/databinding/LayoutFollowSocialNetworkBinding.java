/*
 * Exposes the single RecyclerView of the social-network layout, rcvSocialPage, on a
 * ConstraintLayout root. inflate builds R.layout.layout_follow_social_network and passes it to
 * bind, which requires that one child before creating the binding.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutFollowSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvSocialPage;

  private LayoutFollowSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvSocialPage) {
    this.rootView = rootView;
    this.rcvSocialPage = rcvSocialPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent set the root's layout params while still returning
    // the root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_follow_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowSocialNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // With only one lookup, id always names rcvSocialPage whenever the exception below is
      // thrown.
      id = R.id.rcvSocialPage;
      RecyclerView rcvSocialPage = ViewBindings.findChildViewById(rootView, id);
      if (rcvSocialPage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LayoutFollowSocialNetworkBinding((ConstraintLayout) rootView, rcvSocialPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
