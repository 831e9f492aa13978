/*
 * Binds the views of the activity_preview_native layout to typed fields. Both inflate overloads
 * build the view tree from that layout and pass its top view to bind. bind finds eleven
 * descendants by id and stores them, with that top view, in a new immutable instance. If any one
 * is absent, bind stops at the first gap in its lookup order and throws with that view's resource
 * name, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.mytheme_v2.view.utils.CustomTabIndicator;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

public final class ActivityPreviewNativeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout and the value of getRoot; unlike the public fields, it is
   * the view handed to bind, not a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * A ConstraintLayout Group is a View subclass, so bind requires and finds it like any other
   * child.
   */
  @NonNull
  public final Group groupPageOne;

  @NonNull
  public final Group groupPageTwo;

  @NonNull
  public final AppCompatImageView imvBackground;

  @NonNull
  public final CustomTabIndicator llIndicator;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final OrientationTouchRecyclerView rcvLanguage;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtSkip;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so an instance exists only after bind has found every view; it just keeps the
   * references.
   */
  private ActivityPreviewNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull Group groupPageOne,
      @NonNull Group groupPageTwo, @NonNull AppCompatImageView imvBackground,
      @NonNull CustomTabIndicator llIndicator, @NonNull CustomNativeView nativeView,
      @NonNull OrientationTouchRecyclerView rcvLanguage, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtLanguage, @NonNull AppCompatTextView txtSkip,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupPageOne = groupPageOne;
    this.groupPageTwo = groupPageTwo;
    this.imvBackground = imvBackground;
    this.llIndicator = llIndicator;
    this.nativeView = nativeView;
    this.rcvLanguage = rcvLanguage;
    this.txtContent = txtContent;
    this.txtLanguage = txtLanguage;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params until some
   * container adds it.
   */
  @NonNull
  public static ActivityPreviewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_preview_native, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, and
    // only the return at the end leaves the method normally.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the root's descendants, so the root itself is never the match.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupPageOne;
      Group groupPageOne = ViewBindings.findChildViewById(rootView, id);
      if (groupPageOne == null) {
        break missingId;
      }

      id = R.id.groupPageTwo;
      Group groupPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupPageTwo == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      AppCompatImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      CustomTabIndicator llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      OrientationTouchRecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      AppCompatTextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityPreviewNativeBinding((ConstraintLayout) rootView, btnNext, groupPageOne,
          groupPageTwo, imvBackground, llIndicator, nativeView, rcvLanguage, txtContent,
          txtLanguage, txtSkip, txtTitle);
    }
    // Reached only through a break. For example, if txtSkip is absent, the first nine lookups
    // succeed, id holds R.id.txtSkip, and getResourceName gives the full name ending in id/txtSkip
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
