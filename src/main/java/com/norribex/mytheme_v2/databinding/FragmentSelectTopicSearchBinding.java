/*
 * Holds the ConstraintLayout root of the topic-search layout together with its Lottie loading view
 * and rcvPopup list. Both inflate overloads end in bind. bind looks up loadingView and then
 * rcvPopup, and either builds the binding or throws with the name of the first id it could not
 * find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class FragmentSelectTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final OrientationTouchRecyclerView rcvPopup;

  /**
   * Private, so instances come only from bind after both lookups succeeded; no field is null.
   */
  private FragmentSelectTopicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull OrientationTouchRecyclerView rcvPopup) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvPopup = rcvPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_topic_search, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTopicSearchBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Lookups run in order, and the first null exits with id naming that view. If loadingView
    // exists but rcvPopup does not, id holds R.id.rcvPopup when the block exits.
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvPopup;
      OrientationTouchRecyclerView rcvPopup = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopup == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentSelectTopicSearchBinding((ConstraintLayout) rootView, loadingView,
          rcvPopup);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
