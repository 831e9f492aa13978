/*
 * Binds the dialog_install_one_icon layout, a CardView that holds an icon, a name text and two
 * LinearLayout buttons. inflate builds the layout without attaching it and then calls bind. bind
 * checks btnInstall, btnRemove, imvIcon and tvName in that order, and the first one missing ends
 * the search with a NullPointerException naming its ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class DialogInstallOneIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnInstall;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvName;

  private DialogInstallOneIconBinding(@NonNull CardView rootView, @NonNull LinearLayout btnInstall,
      @NonNull LinearLayout btnRemove, @NonNull ImageView imvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnRemove = btnRemove;
    this.imvIcon = imvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallOneIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned view is detached, and attributes that
    // depend on a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallOneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_install_one_icon, parent, false);
    if (attachToParent) {
      // Runs after inflation rather than inside it, so the layout root, not parent, is what bind
      // searches and casts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallOneIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because the lookups run in order, an error naming btnRemove means btnInstall was found and
    // imvIcon and tvName were not checked.
    missingId: {
      id = R.id.btnInstall;
      LinearLayout btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root is cast to CardView without a check, so
      // another root type throws ClassCastException.
      return new DialogInstallOneIconBinding((CardView) rootView, btnInstall, btnRemove, imvIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
