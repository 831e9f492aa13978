/*
 * Binds the activity_view_native layout, a ConstraintLayout holding a skip text and a media3
 * PlayerView, to typed fields. inflate builds the view tree and passes it to bind. bind requires
 * both children and throws, naming the first one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityViewNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtSkip;

  /**
   * Media3 PlayerView. This binding only stores the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoPlay;

  private ActivityViewNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtSkip, @NonNull PlayerView videoPlay) {
    this.rootView = rootView;
    this.txtSkip = txtSkip;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSkip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      PlayerView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast requires the layout's top-level
      // element to be a ConstraintLayout.
      return new ActivityViewNativeBinding((ConstraintLayout) rootView, txtSkip, videoPlay);
    }
    // id holds whichever lookup failed: R.id.txtSkip if the skip text is absent, otherwise
    // R.id.videoPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
