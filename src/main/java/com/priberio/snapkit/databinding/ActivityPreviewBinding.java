/*
 * Binds activity_preview, resolving thirteen required children, among them a nested
 * ConstraintLayout, a constraint Group and a ViewPager2, and keeping them as final fields. bind
 * checks each id in a fixed order, btnContinue first and viewPager last, and constructs the
 * binding only after all are found. The first missing id is reported by name in a
 * NullPointerException. Both inflate overloads end in bind, and getRoot hands back the outer
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.snapkit.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * A ConstraintLayout nested under the root; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvMyTheme;

  @NonNull
  public final AppCompatImageView rcvPurchase;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtRestore;

  @NonNull
  public final AppCompatTextView txtTerm;

  /**
   * A Group is a ConstraintLayout helper that is a View with its own id in the hierarchy, which is
   * why it can be looked up like the other children.
   */
  @NonNull
  public final Group groupPolicy;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the argument list in bind, where groupPolicy, timer and viewPager
   * also come last.
   */
  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvMyTheme, @NonNull AppCompatImageView rcvPurchase,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtPrivacy,
      @NonNull AppCompatTextView txtRestore, @NonNull AppCompatTextView txtTerm, @NonNull Group groupPolicy, @NonNull AppCompatTextView timer, @NonNull ViewPager2 viewPager) {
    // Assigning these three before the rest changes nothing, since every final field is set
    // exactly once before the constructor returns.
    this.groupPolicy = groupPolicy;
    this.timer = timer;
    this.viewPager = viewPager;
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraint = constraint;
    this.content = content;
    this.imvBack = imvBack;
    this.imvMyTheme = imvMyTheme;
    this.rcvPurchase = rcvPurchase;
    this.title = title;
    this.txtPrivacy = txtPrivacy;
    this.txtRestore = txtRestore;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the exception with id set to the
    // failed lookup; with thirteen checks, only the first missing one is reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvMyTheme;
      AppCompatImageView imvMyTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvMyTheme == null) {
        break missingId;
      }

      id = R.id.rcvPurchase;
      AppCompatImageView rcvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rcvPurchase == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      AppCompatTextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.groupPolicy;
      // Found like any other child; binding fails here if the layout has no Group under this id.
      Group groupPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupPolicy == null) {
        break missingId;
      }

      id = R.id.timer;
      AppCompatTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, btnContinue, constraint,
          content, imvBack, imvMyTheme, rcvPurchase, title, txtPrivacy, txtRestore, txtTerm, groupPolicy, timer, viewPager);
    }
    // getResourceName gives the full package:type/entry name for id, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
