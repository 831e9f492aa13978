/*
 * Holds direct references to the five child views of the confirm-delete layout and to its
 * ConstraintLayout root, so callers reach them as fields instead of repeating id lookups. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. Because bind casts the root to
 * ConstraintLayout, it expects the top view of this layout.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class FragmentConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvInfor;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatButton txtDelete;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all five
   * lookups returned a view; every field is therefore non-null.
   */
  private FragmentConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvInfor, @NonNull AppCompatButton txtCancel,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatButton txtDelete,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvInfor = imvInfor;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtDelete = txtDelete;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached, and its layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; inflate would otherwise return
    // the parent instead of the layout root, and bind needs the root. The parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_confirm_delete, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each failed lookup breaks out with id already holding the failing id. If all five succeed,
    // the return inside the block leaves first, so the code after the block runs only on failure.
    // For example, if txtContent is absent, imvInfor and txtCancel were found and id holds
    // R.id.txtContent.
    missingId: {
      id = R.id.imvInfor;
      AppCompatImageView imvInfor = ViewBindings.findChildViewById(rootView, id);
      if (imvInfor == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      AppCompatButton txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentConfirmDeleteBinding((ConstraintLayout) rootView, imvInfor, txtCancel,
          txtContent, txtDelete, txtTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
