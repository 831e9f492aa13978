/*
 * Binds the share-timeline layout, layout_share_timeline, whose root is a ConstraintLayout, to
 * eleven typed view references. Both inflate methods inflate that resource and pass the result to
 * bind. bind looks up each child by id in a fixed order and throws naming the first one that is
 * missing; otherwise it hands them all to the private constructor.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and set once from bind's lookups, so a binding always refers to the
 * tree it was created from.
 */
public final class LayoutShareTimelineBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvClear;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtHeader;

  /**
   * bind passes its arguments positionally. Several are AppCompatImageView or AppCompatTextView,
   * so swapping parameters of the same type would compile but bind the wrong views.
   */
  private LayoutShareTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnShare, @NonNull CardView cardView, @NonNull AppCompatEditText edit,
      @NonNull CircleImageView imvAvatar, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvClear, @NonNull AppCompatImageView imvIcon,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.edit = edit;
    this.imvAvatar = imvAvatar;
    this.imvBack = imvBack;
    this.imvClear = imvClear;
    this.imvIcon = imvIcon;
    this.nestedScroll = nestedScroll;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved and the view is
    // not attached, which is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static LayoutShareTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As soon as a lookup fails, id holds that view's id. For example, a missing cardView exits the
   * block with id equal to R.id.cardView, before edit or any later view is searched. A view of the
   * wrong class under a listed id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static LayoutShareTimelineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvClear;
      AppCompatImageView imvClear = ViewBindings.findChildViewById(rootView, id);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven lookups succeed, and the argument
      // order must follow the constructor's.
      return new LayoutShareTimelineBinding((ConstraintLayout) rootView, btnShare, cardView, edit,
          imvAvatar, imvBack, imvClear, imvIcon, nestedScroll, tvName, tvTitle, txtHeader);
    }
    // The numeric id is converted to its readable resource name before the exception is built, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
