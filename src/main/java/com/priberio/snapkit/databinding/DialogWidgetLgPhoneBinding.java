/*
 * Binds the dialog_widget_lg_phone layout: a back and a remove image, a my-theme text button,
 * three step labels with matching step texts, and three further texts. Both inflate overloads end
 * in bind. bind resolves twelve descendants in declaration order and fails on the first absent one
 * with a NullPointerException that names it. After that, every public field refers to a non-null
 * view from that one tree.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class DialogWidgetLgPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMyTheme;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvRemove;

  @NonNull
  public final AppCompatTextView step1;

  @NonNull
  public final AppCompatTextView step2;

  @NonNull
  public final AppCompatTextView step3;

  @NonNull
  public final AppCompatTextView txtFollowing;

  @NonNull
  public final AppCompatTextView txtHowTo;

  @NonNull
  public final AppCompatTextView txtSince;

  @NonNull
  public final AppCompatTextView txtStep1;

  @NonNull
  public final AppCompatTextView txtStep2;

  @NonNull
  public final AppCompatTextView txtStep3;

  /**
   * Reachable only from bind inside this class, so no caller can build a binding with a missing
   * view.
   */
  private DialogWidgetLgPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMyTheme, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvRemove, @NonNull AppCompatTextView step1,
      @NonNull AppCompatTextView step2, @NonNull AppCompatTextView step3,
      @NonNull AppCompatTextView txtFollowing, @NonNull AppCompatTextView txtHowTo,
      @NonNull AppCompatTextView txtSince, @NonNull AppCompatTextView txtStep1,
      @NonNull AppCompatTextView txtStep2, @NonNull AppCompatTextView txtStep3) {
    this.rootView = rootView;
    this.btnMyTheme = btnMyTheme;
    this.imvBack = imvBack;
    this.imvRemove = imvRemove;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.txtFollowing = txtFollowing;
    this.txtHowTo = txtHowTo;
    this.txtSince = txtSince;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogWidgetLgPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and ignores the top element's layout_* attributes, since no parent
    // is available to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetLgPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root; passing attachToParent instead
    // would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_widget_lg_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetLgPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the error path, where id is
    // whatever was assigned just before the failed lookup; if step_2 is missing, id is R.id.step_2
    // and step_3 onward are not searched.
    missingId: {
      id = R.id.btnMyTheme;
      AppCompatTextView btnMyTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTheme == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvRemove;
      AppCompatImageView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      // IDs with underscores are held in camel-case fields: step_1 in step1, step_2 in step2 and
      // step_3 in step3.
      id = R.id.step_1;
      AppCompatTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      AppCompatTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      AppCompatTextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      AppCompatTextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtHowTo;
      AppCompatTextView txtHowTo = ViewBindings.findChildViewById(rootView, id);
      if (txtHowTo == null) {
        break missingId;
      }

      id = R.id.txtSince;
      AppCompatTextView txtSince = ViewBindings.findChildViewById(rootView, id);
      if (txtSince == null) {
        break missingId;
      }

      id = R.id.txtStep1;
      AppCompatTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txtStep2;
      AppCompatTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txtStep3;
      AppCompatTextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here after all twelve lookups have passed.
      return new DialogWidgetLgPhoneBinding((ConstraintLayout) rootView, btnMyTheme, imvBack,
          imvRemove, step1, step2, step3, txtFollowing, txtHowTo, txtSince, txtStep1, txtStep2,
          txtStep3);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message shows the
    // XML name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
