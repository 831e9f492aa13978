/*
 * Binds the item_adview layout, exposing a LinearLayout for content and a ShimmerFrameLayout
 * beside the root ConstraintLayout. The inflate overloads always finish in bind. bind looks up
 * linearContent, then shimmer, and either returns the binding with both or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class ItemAdviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so every instance holds two non-null views checked by bind.
   */
  private ItemAdviewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearContent, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets this method return the layout root even when it then attaches it to
    // parent.
    View root = inflater.inflate(R.layout.item_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviewBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block with id holding that view's ID.
    missingId: {
      id = R.id.linearContent;
      // The lookup searches below rootView, so the root's own ID does not count.
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Only reached with both views found; the root cast requires a ConstraintLayout.
      return new ItemAdviewBinding((ConstraintLayout) rootView, linearContent, shimmer);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
