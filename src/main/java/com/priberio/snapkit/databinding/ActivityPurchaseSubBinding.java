/*
 * Holds typed references to the 32 views of the activity_purchase_sub layout that callers reach as
 * fields, plus the layout's root. A caller gets an instance from either inflate method, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view already
 * inflated from that layout. bind looks up each id in a fixed order and builds the object only
 * when every lookup succeeds. If any lookup fails it throws, naming the first id it could not
 * find. All fields are final and are set once in the private constructor, so an instance never
 * holds a partly filled set of views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ActivityPurchaseSubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvContent;

  @NonNull
  public final AppCompatImageView imvHappyUsers;

  @NonNull
  public final AppCompatImageView imvMonth;

  @NonNull
  public final AppCompatImageView imvWeek;

  @NonNull
  public final AppCompatImageView imvYear;

  @NonNull
  public final LinearLayoutCompat layoutItem;

  /**
   * The week, month and year options each get the same kind of fields: a FrameLayout, a
   * LinearLayout, an image view and four numbered text views. Code written for one option can be
   * mirrored for the other two by swapping the prefix.
   */
  @NonNull
  public final FrameLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutMonthContent;

  @NonNull
  public final FrameLayout layoutWeek;

  @NonNull
  public final LinearLayout layoutWeekContent;

  @NonNull
  public final FrameLayout layoutYear;

  @NonNull
  public final LinearLayout layoutYearContent;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtMonth1;

  @NonNull
  public final AppCompatTextView txtMonth2;

  @NonNull
  public final AppCompatTextView txtMonth3;

  @NonNull
  public final AppCompatTextView txtMonth4;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtRestore;

  @NonNull
  public final AppCompatTextView txtTerm;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWeek1;

  @NonNull
  public final AppCompatTextView txtWeek2;

  @NonNull
  public final AppCompatTextView txtWeek3;

  @NonNull
  public final AppCompatTextView txtWeek4;

  @NonNull
  public final AppCompatTextView txtYear1;

  @NonNull
  public final AppCompatTextView txtYear2;

  @NonNull
  public final AppCompatTextView txtYear3;

  @NonNull
  public final AppCompatTextView txtYear4;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every argument has been found non-null.
   */
  private ActivityPurchaseSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvContent, @NonNull AppCompatImageView imvHappyUsers,
      @NonNull AppCompatImageView imvMonth, @NonNull AppCompatImageView imvWeek,
      @NonNull AppCompatImageView imvYear, @NonNull LinearLayoutCompat layoutItem,
      @NonNull FrameLayout layoutMonth, @NonNull LinearLayout layoutMonthContent,
      @NonNull FrameLayout layoutWeek, @NonNull LinearLayout layoutWeekContent,
      @NonNull FrameLayout layoutYear, @NonNull LinearLayout layoutYearContent,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtMonth1, @NonNull AppCompatTextView txtMonth2,
      @NonNull AppCompatTextView txtMonth3, @NonNull AppCompatTextView txtMonth4,
      @NonNull AppCompatTextView txtPrivacy, @NonNull AppCompatTextView txtRestore,
      @NonNull AppCompatTextView txtTerm, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtWeek1, @NonNull AppCompatTextView txtWeek2,
      @NonNull AppCompatTextView txtWeek3, @NonNull AppCompatTextView txtWeek4,
      @NonNull AppCompatTextView txtYear1, @NonNull AppCompatTextView txtYear2,
      @NonNull AppCompatTextView txtYear3, @NonNull AppCompatTextView txtYear4) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imvBack = imvBack;
    this.imvContent = imvContent;
    this.imvHappyUsers = imvHappyUsers;
    this.imvMonth = imvMonth;
    this.imvWeek = imvWeek;
    this.imvYear = imvYear;
    this.layoutItem = layoutItem;
    this.layoutMonth = layoutMonth;
    this.layoutMonthContent = layoutMonthContent;
    this.layoutWeek = layoutWeek;
    this.layoutWeekContent = layoutWeekContent;
    this.layoutYear = layoutYear;
    this.layoutYearContent = layoutYearContent;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtMonth1 = txtMonth1;
    this.txtMonth2 = txtMonth2;
    this.txtMonth3 = txtMonth3;
    this.txtMonth4 = txtMonth4;
    this.txtPrivacy = txtPrivacy;
    this.txtRestore = txtRestore;
    this.txtTerm = txtTerm;
    this.txtTitle = txtTitle;
    this.txtWeek1 = txtWeek1;
    this.txtWeek2 = txtWeek2;
    this.txtWeek3 = txtWeek3;
    this.txtWeek4 = txtWeek4;
    this.txtYear1 = txtYear1;
    this.txtYear2 = txtYear2;
    this.txtYear3 = txtYear3;
    this.txtYear4 = txtYear4;
  }

  /**
   * Typed as ConstraintLayout rather than View because bind casts the root to that type before it
   * constructs the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The returned root has no parent, so the caller must
   * place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be built for it, but attachment is left as
    // false. That way inflate returns the inflated root itself. With true it would return the
    // parent, and bind would then search under the parent instead of under this layout's root.
    View root = inflater.inflate(R.layout.activity_purchase_sub, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the expected ids, so callers never get a
    // binding with a null field.
    return bind(root);
  }

  /**
   * Builds a binding from a root that was already inflated from this layout. Each lookup is made
   * against rootView, and the result is checked before the next lookup runs.
   */
  @NonNull
  public static ActivityPurchaseSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the code stores the id in id. A failed lookup breaks out of the labeled
    // block with id still naming the view that was not found, and control falls through to the
    // throw below. The success path returns from inside the block, so it never reaches the throw.
    // Example: if btnContinue is found but imvBack is not, id holds R.id.imvBack at the break. The
    // message then names imvBack, and none of the 30 later lookups run.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // taking the null branch.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvContent;
      AppCompatImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = R.id.imvHappyUsers;
      AppCompatImageView imvHappyUsers = ViewBindings.findChildViewById(rootView, id);
      if (imvHappyUsers == null) {
        break missingId;
      }

      id = R.id.imvMonth;
      AppCompatImageView imvMonth = ViewBindings.findChildViewById(rootView, id);
      if (imvMonth == null) {
        break missingId;
      }

      id = R.id.imvWeek;
      AppCompatImageView imvWeek = ViewBindings.findChildViewById(rootView, id);
      if (imvWeek == null) {
        break missingId;
      }

      id = R.id.imvYear;
      AppCompatImageView imvYear = ViewBindings.findChildViewById(rootView, id);
      if (imvYear == null) {
        break missingId;
      }

      // layoutItem is typed as LinearLayoutCompat, unlike the three plain LinearLayout content
      // fields. The layout must declare a compatible class under this id.
      id = R.id.layoutItem;
      LinearLayoutCompat layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      FrameLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layoutMonthContent;
      LinearLayout layoutMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthContent == null) {
        break missingId;
      }

      id = R.id.layoutWeek;
      FrameLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.layoutWeekContent;
      LinearLayout layoutWeekContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekContent == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      FrameLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.layoutYearContent;
      LinearLayout layoutYearContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearContent == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtMonth1;
      AppCompatTextView txtMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth1 == null) {
        break missingId;
      }

      id = R.id.txtMonth2;
      AppCompatTextView txtMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth2 == null) {
        break missingId;
      }

      id = R.id.txtMonth3;
      AppCompatTextView txtMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth3 == null) {
        break missingId;
      }

      id = R.id.txtMonth4;
      AppCompatTextView txtMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth4 == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWeek1;
      AppCompatTextView txtWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek1 == null) {
        break missingId;
      }

      id = R.id.txtWeek2;
      AppCompatTextView txtWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek2 == null) {
        break missingId;
      }

      id = R.id.txtWeek3;
      AppCompatTextView txtWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek3 == null) {
        break missingId;
      }

      id = R.id.txtWeek4;
      AppCompatTextView txtWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek4 == null) {
        break missingId;
      }

      id = R.id.txtYear1;
      AppCompatTextView txtYear1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYear1 == null) {
        break missingId;
      }

      id = R.id.txtYear2;
      AppCompatTextView txtYear2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYear2 == null) {
        break missingId;
      }

      id = R.id.txtYear3;
      AppCompatTextView txtYear3 = ViewBindings.findChildViewById(rootView, id);
      if (txtYear3 == null) {
        break missingId;
      }

      id = R.id.txtYear4;
      AppCompatTextView txtYear4 = ViewBindings.findChildViewById(rootView, id);
      if (txtYear4 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException, but only after all 32 lookups have succeeded.
      return new ActivityPurchaseSubBinding((ConstraintLayout) rootView, btnContinue, imvBack,
          imvContent, imvHappyUsers, imvMonth, imvWeek, imvYear, layoutItem, layoutMonth,
          layoutMonthContent, layoutWeek, layoutWeekContent, layoutYear, layoutYearContent,
          txtCancel, txtContent, txtMonth1, txtMonth2, txtMonth3, txtMonth4, txtPrivacy, txtRestore,
          txtTerm, txtTitle, txtWeek1, txtWeek2, txtWeek3, txtWeek4, txtYear1, txtYear2, txtYear3,
          txtYear4);
    }
    // getResourceName turns the numeric id into its readable full name, in the form
    // package:id/entry, so the message shows which view was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field. The failure is reported at binding
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
