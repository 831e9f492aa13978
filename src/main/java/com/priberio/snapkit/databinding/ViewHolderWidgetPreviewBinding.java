/*
 * View-binding wrapper for view_holder_widget_preview, a ConstraintLayout with an icon, a name
 * label, a Barrier and a custom recycler. bind resolves the four children by id in order, stops at
 * the first absent one and throws with its resource name. The root is cast once and stored both as
 * the private rootView_ behind getRoot() and as the public rootView field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ViewHolderWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A Barrier is a ConstraintLayout helper view rather than visible content, yet it is required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier viewTvName;

  @NonNull
  public final OrientationTouchRecyclerView viewWidget;

  private ViewHolderWidgetPreviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView imvIcon, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull Barrier viewTvName,
      @NonNull OrientationTouchRecyclerView viewWidget) {
    this.rootView_ = rootView_;
    this.imvIcon = imvIcon;
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewTvName = viewTvName;
    this.viewWidget = viewWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHolderWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate with attach true would return parent, not the
    // row root that bind expects.
    View root = inflater.inflate(R.layout.view_holder_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWidgetPreviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the missing view; a layout lacking
    // viewTvName exits with id equal to R.id.viewTvName.
    int id;
    missingId: {
      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The cast runs after the imvIcon check but before the later lookups, so a root of the wrong
      // type throws ClassCastException ahead of any missing tvName, viewTvName or viewWidget.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewTvName;
      Barrier viewTvName = ViewBindings.findChildViewById(rootView, id);
      if (viewTvName == null) {
        break missingId;
      }

      id = R.id.viewWidget;
      OrientationTouchRecyclerView viewWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewWidget == null) {
        break missingId;
      }

      // Argument order matters: the first ConstraintLayout becomes rootView_ and the third becomes
      // the public rootView, and both are the same object.
      return new ViewHolderWidgetPreviewBinding((ConstraintLayout) rootView, imvIcon, rootView_,
          tvName, viewTvName, viewWidget);
    }
    // Turns the id into its resource name so a layout that no longer matches fails with a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
