/*
 * Gives typed field access to the nine views of the activity_success layout, plus the layout's
 * root. The inflate methods inflate the layout and pass its root to bind. bind resolves each id in
 * a fixed order and constructs the object only when all nine are present; otherwise it throws,
 * naming the first id that was absent. Fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView despite its name, so code must treat it as a text view, not a
   * Button.
   */
  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatImageView cardView;

  /**
   * A Guideline is looked up like any other view, so the layout must give it this id or bind
   * fails.
   */
  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOK, @NonNull AppCompatImageView cardView,
      @NonNull Guideline guideLineTop, @NonNull CustomNativeView nativeView,
      @NonNull AppCompatImageView remove, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.cardView = cardView;
    this.guideLineTop = guideLineTop;
    this.nativeView = nativeView;
    this.remove = remove;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that layout params can be built, and attachment stays false
    // so inflate returns this layout's root. If inflate attached the view, it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. Example: if
    // nativeView is absent, id is R.id.nativeView at the break, the message names it, and remove,
    // textView, textView1, textView2 and textView3 are never looked up.
    missingId: {
      id = R.id.btnOK;
      AppCompatTextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.cardView;
      AppCompatImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.nativeView;
      // If the layout declares some other class under this id, the assignment throws
      // ClassCastException rather than reaching the null check.
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.remove;
      AppCompatImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other type fails this cast after all nine
      // lookups succeed.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, btnOK, cardView, guideLineTop,
          nativeView, remove, textView, textView1, textView2, textView3);
    }
    // Converts the failing numeric id into its readable resource name so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
