/*
 * Wraps the layout_how_to_use_detail tree. The inflate overloads build it and pass the root to
 * bind, which finds two image views, a text view and a list by ID. It returns them with the
 * ConstraintLayout root, or throws a NullPointerException naming the first ID it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutHowToUseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvVideo;

  @NonNull
  public final AppCompatTextView tvHow;

  @NonNull
  public final RecyclerView viewPager;

  private LayoutHowToUseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView imvVideo, @NonNull AppCompatTextView tvHow, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvVideo = imvVideo;
    this.tvHow = tvHow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is this layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_how_to_use_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id always holds the ID currently being searched, so a miss
    // reports that exact view.
    missingId: {
      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      AppCompatImageView imvVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.tvHow;
      AppCompatTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // In this layout the view with ID viewPager is a RecyclerView, unlike the ViewPager2 of the
      // same ID in layout_how_to_use.
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutHowToUseDetailBinding((ConstraintLayout) rootView, imvClose, imvVideo, tvHow, viewPager);
    }
    // Converts the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
