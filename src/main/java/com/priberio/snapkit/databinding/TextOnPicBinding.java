/*
 * View-binding wrapper for text_on_pic, whose root is itself the only TextView, so getRoot() and
 * txPic return the same view; inflate builds the layout and bind casts the root.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberio.snapkit.R;

public final class TextOnPicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txPic;

  private TextOnPicBinding(@NonNull TextView rootView, @NonNull TextView txPic) {
    this.rootView = rootView;
    this.txPic = txPic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view rather than parent, so bind receives the
    // right root; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_on_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnPicBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name instead of yielding a binding whose views
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txPic is the root itself; a root of another type throws
    // ClassCastException.
    TextView txPic = (TextView) rootView;

    return new TextOnPicBinding((TextView) rootView, txPic);
  }
}
