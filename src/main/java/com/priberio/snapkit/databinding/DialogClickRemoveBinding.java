/*
 * Gives typed access to the views of the dialog_click_remove layout, so callers do not repeat ID
 * lookups. Both inflate overloads build the layout and hand its root to bind. bind looks up
 * thirteen descendant views by ID in a fixed order and stops at the first one that is absent. A
 * binding that is built holds the root and each found view in final fields, so every field stays
 * non-null and points at the tree as it was when bind ran.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class DialogClickRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMyTheme;

  @NonNull
  public final LinearLayoutCompat btnVideo;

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
   * Private, so the only instances come from bind, and bind calls it only after every lookup has
   * returned a view.
   */
  private DialogClickRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMyTheme, @NonNull LinearLayoutCompat btnVideo,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvRemove,
      @NonNull AppCompatTextView step1, @NonNull AppCompatTextView step2,
      @NonNull AppCompatTextView step3, @NonNull AppCompatTextView txtFollowing,
      @NonNull AppCompatTextView txtHowTo, @NonNull AppCompatTextView txtSince,
      @NonNull AppCompatTextView txtStep1, @NonNull AppCompatTextView txtStep2,
      @NonNull AppCompatTextView txtStep3) {
    this.rootView = rootView;
    this.btnMyTheme = btnMyTheme;
    this.btnVideo = btnVideo;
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
    // Returns the same view bind received, cast to ConstraintLayout; this is the view a caller
    // installs as the dialog's content or adds to a container.
    return rootView;
  }

  @NonNull
  public static DialogClickRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the layout's top element are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_click_remove, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException; a null parent is fine when the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickRemoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a null result that breaks out of this
    // block leaves id naming the missing view. For example, if imvBack is absent, btnMyTheme and
    // btnVideo were found, id equals R.id.imvBack, and the remaining ten lookups never run.
    missingId: {
      id = R.id.btnMyTheme;
      AppCompatTextView btnMyTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTheme == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      LinearLayoutCompat btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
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

      // The XML ID step_1 is held in the field step1; step_2 and step_3 map the same way.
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

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID message.
      return new DialogClickRemoveBinding((ConstraintLayout) rootView, btnMyTheme, btnVideo,
          imvBack, imvRemove, step1, step2, step3, txtFollowing, txtHowTo, txtSince, txtStep1,
          txtStep2, txtStep3);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the exception
    // names the view as written in XML rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
