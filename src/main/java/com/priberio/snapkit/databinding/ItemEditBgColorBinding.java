/*
 * Gives typed access to the views of the item_edit_bg_color layout: two AppCompatSeekBars, an
 * OrientationTouchRecyclerView and a title. inflate creates the tree and optionally adds it to a
 * parent. bind then looks up each child by id in a set order and either returns a binding holding
 * all four or throws, naming the first id it could not find.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ItemEditBgColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar alphaSeekBar;

  @NonNull
  public final AppCompatSeekBar bgColorSeekbar;

  @NonNull
  public final OrientationTouchRecyclerView rcvBgColor;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemEditBgColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar alphaSeekBar, @NonNull AppCompatSeekBar bgColorSeekbar,
      @NonNull OrientationTouchRecyclerView rcvBgColor, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.alphaSeekBar = alphaSeekBar;
    this.bgColorSeekbar = bgColorSeekbar;
    this.rcvBgColor = rcvBgColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached and any attaching happens below, so bind sees the same
    // tree whether or not it was added to parent.
    View root = inflater.inflate(R.layout.item_edit_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBgColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if both bgColorSeekbar and tvTitle are absent, id
    // is left at R.id.bgColorSeekbar and only that name appears in the message.
    missingId: {
      id = R.id.alphaSeekBar;
      AppCompatSeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.bgColorSeekbar;
      AppCompatSeekBar bgColorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bgColorSeekbar == null) {
        break missingId;
      }

      id = R.id.rcvBgColor;
      // The lookup result is assigned to the declared type without a prior type check, so a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // error.
      OrientationTouchRecyclerView rcvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvBgColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditBgColorBinding((ConstraintLayout) rootView, alphaSeekBar, bgColorSeekbar,
          rcvBgColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
