/*
 * Wraps the activity_theme_detail_custom layout in an object with one typed field per required
 * view. inflate builds the tree, optionally attaches it, and passes the top-level view to bind,
 * which checks each child id in order and then calls the private constructor to store the
 * references. Unlike the other fields, the public rootView field is not searched for: it is the
 * top-level view itself, so rootView and getRoot return the same object. A missing child ends
 * binding with an exception naming its id.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mytools.customview.OrientationTouchRecyclerView;
import com.priberio.snapkit.R;

/**
 * Created only through bind, so every public field is non-null.
 */
public final class ActivityThemeDetailCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final ConstraintLayout ctlSelectAll;

  @NonNull
  public final LinearLayoutCompat frameBanner;

  /**
   * A ConstraintLayout Group: its visibility drives the views it references, which need not be its
   * children.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final AppCompatImageView imvSelect;

  @NonNull
  public final AppCompatImageView imvTrash;

  @NonNull
  public final OrientationTouchRecyclerView rcvTheme;

  /**
   * Same object as rootView_, because bind passes the top-level view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSelectAll;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private; bind calls it once all lookups succeed, passing the root twice.
   */
  private ActivityThemeDetailCustomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout animationLayout, @NonNull ConstraintLayout ctlSelectAll,
      @NonNull LinearLayoutCompat frameBanner, @NonNull Group groupDelete,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvEmpty,
      @NonNull AppCompatImageView imvSelect, @NonNull AppCompatImageView imvTrash,
      @NonNull OrientationTouchRecyclerView rcvTheme, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtSelectAll, @NonNull AppCompatTextView txtTitle) {
    this.rootView_ = rootView_;
    this.animationLayout = animationLayout;
    this.ctlSelectAll = ctlSelectAll;
    this.frameBanner = frameBanner;
    this.groupDelete = groupDelete;
    this.imvBack = imvBack;
    this.imvEmpty = imvEmpty;
    this.imvSelect = imvSelect;
    this.imvTrash = imvTrash;
    this.rcvTheme = rcvTheme;
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.txtCancel = txtCancel;
    this.txtSelectAll = txtSelectAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityThemeDetailCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_theme_detail_custom, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetailCustomBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still set, so the code after this block runs only on
    // failure and names that id. For example, with txtCancel and txtTitle both absent, txtCancel
    // is reported because it is checked first.
    missingId: {
      id = R.id.animationLayout;
      // Searches descendants only; the result is cast to FrameLayout on assignment, so a view of
      // another type under this id throws ClassCastException.
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.ctlSelectAll;
      ConstraintLayout ctlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ctlSelectAll == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.groupDelete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvEmpty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.imvSelect;
      AppCompatImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.imvTrash;
      AppCompatImageView imvTrash = ViewBindings.findChildViewById(rootView, id);
      if (imvTrash == null) {
        break missingId;
      }

      id = R.id.rcvTheme;
      OrientationTouchRecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs before
      // the remaining lookups, so that failure wins over a missing tvSelect or later view.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      AppCompatTextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityThemeDetailCustomBinding((ConstraintLayout) rootView, animationLayout,
          ctlSelectAll, frameBanner, groupDelete, imvBack, imvEmpty, imvSelect, imvTrash, rcvTheme,
          rootView2, tvSelect, txtCancel, txtSelectAll, txtTitle);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
