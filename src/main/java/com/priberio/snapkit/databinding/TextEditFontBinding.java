/*
 * View-binding wrapper for text_edit_font, whose root is itself the only TextView, so getRoot()
 * and txtFont return the same view; inflate builds the layout and bind casts the root.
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

public final class TextEditFontBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtFont;

  private TextEditFontBinding(@NonNull TextView rootView, @NonNull TextView txtFont) {
    this.rootView = rootView;
    this.txtFont = txtFont;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params and returns the new view
    // rather than parent; when attaching is requested, parent must then be non-null.
    View root = inflater.inflate(R.layout.text_edit_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditFontBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name instead of yielding a binding whose views
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txtFont is the root itself; a root of another type throws
    // ClassCastException.
    TextView txtFont = (TextView) rootView;

    return new TextEditFontBinding((TextView) rootView, txtFont);
  }
}
