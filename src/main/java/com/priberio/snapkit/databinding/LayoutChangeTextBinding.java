/*
 * Gives typed access to the views of the layout_change_text layout: a done button, a close image,
 * an editable text field and a title. Inflating builds the tree and hands its root to bind. bind
 * finds the four views beneath the root in order and returns a holder only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutChangeTextBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot() and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDoneTextChange;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as AppCompatEditText, so this view accepts user input even though it sits beside plain
   * TextView fields.
   */
  @NonNull
  public final AppCompatEditText tvTextChange;

  @NonNull
  public final TextView tvTitle;

  private LayoutChangeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDoneTextChange, @NonNull ImageView imgClose,
      @NonNull AppCompatEditText tvTextChange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoneTextChange = btnDoneTextChange;
    this.imgClose = imgClose;
    this.tvTextChange = tvTextChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_change_text, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id in "id".
    int id;
    // id is set before each search, so a break reports the view that was absent. If
    // btnDoneTextChange is missing, the later three views are never searched.
    missingId: {
      id = R.id.btnDoneTextChange;
      AppCompatButton btnDoneTextChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneTextChange == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTextChange;
      AppCompatEditText tvTextChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutChangeTextBinding((ConstraintLayout) rootView, btnDoneTextChange, imgClose,
          tvTextChange, tvTitle);
    }
    // getResourceName converts the int id to its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
