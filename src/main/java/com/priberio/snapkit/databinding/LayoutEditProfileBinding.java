/*
 * Wraps the edit-profile layout's view tree so callers get typed references to its camera image,
 * log-out row, save button, name field, avatar, banner and nested toolbar without repeated
 * lookups. Either inflate overload inflates R.layout.layout_edit_profile and passes the root to
 * bind. bind resolves each required child by id and feeds them all to the private constructor. A
 * binding only exists once every child has been found, so its fields are never null; a single
 * absent id aborts bind with a NullPointerException naming that id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final LinearLayout btnLogOut;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Holds a ToolbarDetailBinding for the included toolbar rather than a plain View, so the include
   * is reached through its own binding type.
   */
  @NonNull
  public final ToolbarDetailBinding toolBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCamera, @NonNull LinearLayout btnLogOut,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText editName,
      @NonNull LinearLayoutCompat frameBanner, @NonNull CircleImageView imvAvatar,
      @NonNull LinearLayout layoutEdit, @NonNull FrameLayout linearLayout,
      @NonNull ToolbarDetailBinding toolBar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnLogOut = btnLogOut;
    this.btnSave = btnSave;
    this.editName = editName;
    this.frameBanner = frameBanner;
    this.imvAvatar = imvAvatar;
    this.layoutEdit = layoutEdit;
    this.linearLayout = linearLayout;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root, while returning the root itself instead of the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_edit_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // Lookups run in field order, so when several ids are absent the first one in this sequence is
    // reported; with both btnSave and tvName gone, the message names btnSave.
    missingId: {
      id = R.id.btnCamera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      LinearLayout btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and then passed to ToolbarDetailBinding.bind,
      // and that binding is what gets stored.
      ToolbarDetailBinding binding_toolBar = ToolbarDetailBinding.bind(toolBar);

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even when all children were found.
      return new LayoutEditProfileBinding((ConstraintLayout) rootView, btnCamera, btnLogOut,
          btnSave, editName, frameBanner, imvAvatar, layoutEdit, linearLayout, binding_toolBar, tv1,
          tvName);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
