/*
 * Binds the layout that holds a single RecyclerView. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks up rcvTheme by id and returns a binding that
 * holds it along with the root, or throws and names the id if it is absent.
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

public final class LayoutReceyclerviewThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvTheme;

  private LayoutReceyclerviewThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvTheme) {
    this.rootView = rootView;
    this.rcvTheme = rcvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceyclerviewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceyclerviewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null because the root is added to it here.
    View root = inflater.inflate(R.layout.layout_receyclerview_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceyclerviewThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rcvTheme;
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      // This point is reached only once rcvTheme has been found. The cast requires the root to be
      // a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutReceyclerviewThemeBinding((ConstraintLayout) rootView, rcvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
