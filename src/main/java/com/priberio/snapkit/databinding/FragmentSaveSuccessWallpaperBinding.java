/*
 * Gives typed references to the seven views of the fragment_save_success_wallpaper layout, so
 * callers never have to search the view tree themselves. Both inflate overloads inflate that
 * layout, attach it to the parent only when asked, and hand the inflated root to bind. bind looks
 * up each required child by ID in a fixed order and constructs the binding only when all six are
 * found. The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.priberio.snapkit.databinding;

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

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class FragmentSaveSuccessWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imvSuccess;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentSaveSuccessWallpaperBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView imvSuccess,
      @NonNull CustomNativeView nativeView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtBody, @NonNull AppCompatTextView txtTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.imvSuccess = imvSuccess;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSaveSuccessWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root is inflated without layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveSuccessWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when attachToParent is true, lets parent supply
    // layout params while the explicit addView below does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_success_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveSuccessWallpaperBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imvSuccess;
      AppCompatImageView imvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvSuccess == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the rootView parameter it is searched
      // in.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txtBody;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new FragmentSaveSuccessWallpaperBinding((ConstraintLayout) rootView, btnOk,
          imvSuccess, nativeView, rootView_, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
