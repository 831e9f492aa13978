/*
 * Binds the activity_login layout and exposes its nine required children as final typed fields:
 * two buttons, a check box, an image, a LinearLayout and four text views. Both inflate overloads
 * funnel into bind, which checks the children one at a time and builds the binding via the private
 * constructor only when none is missing. The first absent child aborts binding with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null field.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginFace;

  @NonNull
  public final AppCompatButton btnLoginGoogle;

  @NonNull
  public final AppCompatCheckBox btnRadio;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView useAgreement;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginFace, @NonNull AppCompatButton btnLoginGoogle,
      @NonNull AppCompatCheckBox btnRadio, @NonNull AppCompatImageView imvBack,
      @NonNull LinearLayout layoutAbout, @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView useAgreement) {
    this.rootView = rootView;
    this.btnLoginFace = btnLoginFace;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnRadio = btnRadio;
    this.imvBack = imvBack;
    this.layoutAbout = layoutAbout;
    this.privacyPolicy = privacyPolicy;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.useAgreement = useAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root itself, which is
    // what bind expects; attaching, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed check breaks here to the code after the block; the lookup order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.btnLoginFace;
      AppCompatButton btnLoginFace = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFace == null) {
        break missingId;
      }

      id = R.id.btnLoginGoogle;
      AppCompatButton btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.btnRadio;
      // findChildViewById is generic, so if this id held a view that is not an AppCompatCheckBox,
      // the implicit cast at this assignment would throw ClassCastException instead of the
      // missing-view error.
      AppCompatCheckBox btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.useAgreement;
      AppCompatTextView useAgreement = ViewBindings.findChildViewById(rootView, id);
      if (useAgreement == null) {
        break missingId;
      }

      // All nine children were found; the root must itself be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginFace, btnLoginGoogle,
          btnRadio, imvBack, layoutAbout, privacyPolicy, tv1, tv2, useAgreement);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
