/*
 * Holds the ConstraintLayout root of the how-to layout and its single list view, rcvHowTo. The
 * inflate overloads lead to bind. bind finds rcvHowTo by id and builds the binding, or throws
 * naming the missing id.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class FragmentOtherChildHowToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrientationTouchRecyclerView rcvHowTo;

  /**
   * Private: only bind constructs instances, and only after rcvHowTo was found, so both fields are
   * non-null.
   */
  private FragmentOtherChildHowToBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationTouchRecyclerView rcvHowTo) {
    this.rootView = rootView;
    this.rcvHowTo = rcvHowTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherChildHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherChildHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because inflate would then return the parent instead of the
    // layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_other_child_how_to, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherChildHowToBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // A failed lookup breaks out with id set; success returns from inside the block, so only
    // failure reaches the throw.
    missingId: {
      id = R.id.rcvHowTo;
      OrientationTouchRecyclerView rcvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (rcvHowTo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOtherChildHowToBinding((ConstraintLayout) rootView, rcvHowTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
