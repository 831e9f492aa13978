/*
 * Binds the item_note_list_view layout, a LinearLayout root holding imgCheck and tvContent, to
 * typed fields; inflate creates the layout and defers to bind, which checks both ids and throws
 * for the first one missing.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemNoteListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Not a separate child: bind sets it to the root, so llParent and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  private ItemNoteListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llParent = llParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself never attaches, so bind always
   * receives the layout's own root.
   */
  @NonNull
  public static ItemNoteListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemNoteListViewBinding((LinearLayout) rootView, imgCheck, llParent, tvContent);
    }
    // id still holds whichever lookup failed, R.id.imgCheck or R.id.tvContent, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
