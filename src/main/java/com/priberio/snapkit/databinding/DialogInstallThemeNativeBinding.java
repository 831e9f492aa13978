/*
 * Binds the dialog_install_theme_native layout, which combines an icon, title and body texts, an
 * OK button, a remove text and switch, and a CustomNativeView. inflate builds the tree and passes
 * its top view to bind. bind requires nine descendants by ID. The binding keeps two
 * ConstraintLayout references: root is the view bind received, and rootView is a descendant whose
 * ID is rootView.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class DialogInstallThemeNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView btnRemove;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final CustomNativeView nativeView;

  /**
   * Found by findChildViewById, which searches the children of the root and not the root itself,
   * so this is a separate view from root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchRemove;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtInstall;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogInstallThemeNativeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView btnRemove,
      @NonNull AppCompatImageView imvIcon, @NonNull CustomNativeView nativeView,
      @NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchRemove,
      @NonNull AppCompatTextView txtBody, @NonNull AppCompatTextView txtInstall,
      @NonNull AppCompatTextView txtTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.btnRemove = btnRemove;
    this.imvIcon = imvIcon;
    this.nativeView = nativeView;
    this.rootView = rootView;
    this.switchRemove = switchRemove;
    this.txtBody = txtBody;
    this.txtInstall = txtInstall;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers that want the descendant with ID rootView must read the rootView field; this method
    // always gives the outer view.
    return root;
  }

  @NonNull
  public static DialogInstallThemeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallThemeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view handed to
    // bind is the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_install_theme_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallThemeNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // CustomNativeView comes from another module; the lookup only needs a view with this ID
      // whose class is assignable to that type.
      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter rootView is still in scope and is cast separately
      // when the binding is built.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.switchRemove;
      SwitchCompat switchRemove = ViewBindings.findChildViewById(rootView, id);
      if (switchRemove == null) {
        break missingId;
      }

      id = R.id.txtBody;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtInstall;
      AppCompatTextView txtInstall = ViewBindings.findChildViewById(rootView, id);
      if (txtInstall == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first argument is the cast parameter, stored as root; rootView_ is the found
      // descendant, stored as rootView. Swapping them would make getRoot return the inner layout.
      return new DialogInstallThemeNativeBinding((ConstraintLayout) rootView, btnOk, btnRemove,
          imvIcon, nativeView, rootView_, switchRemove, txtBody, txtInstall, txtTitle);
    }
    // id still holds the last ID assigned before the break, which is the ID of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
