/*
 * Binds the permission layout's two buttons, btnAllow and btnEnable, to typed fields on a
 * LinearLayout root. inflate creates the tree from R.layout.layout_enable_permission and calls
 * bind, which requires both buttons before constructing the binding.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class LayoutEnablePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnEnable;

  private LayoutEnablePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnEnable) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnablePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnablePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent set the root's layout params while still returning
    // the root; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_enable_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnablePermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // btnAllow is checked before btnEnable, so if both are missing only btnAllow is named.
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutEnablePermissionBinding((LinearLayout) rootView, btnAllow, btnEnable);
    }
    // bind throws rather than returning null, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
