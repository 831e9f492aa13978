/*
 * Holds typed references to the views of the activity_custom_icon_success layout so callers can
 * use them without looking them up again. Both inflate methods build the view tree and pass its
 * root to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up
 * seven ids in a fixed order and creates the instance only when every one is found; otherwise it
 * throws and names the first id that was missing. Every field is final and is set once in the
 * private constructor, so an instance never changes after it is created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.priberio.snapkit.R;

public final class ActivityCustomIconSuccessBinding implements ViewBinding {
  /**
   * This is private and exposed only through getRoot. bind casts the incoming root to
   * ConstraintLayout, so a layout whose top view is another type fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnOK;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomNativeView frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView textView;

  private ActivityCustomIconSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnOK, @NonNull FrameLayout btnShare, @NonNull CardView cardView,
      @NonNull CustomNativeView frameLayout, @NonNull AppCompatImageView imageView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.shimmer = shimmer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomIconSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attach. The root comes
    // back detached, and no parent-derived layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomIconSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false still lets a given parent supply layout params for the root.
    // Attaching is done separately afterwards because inflating with attach set to true would
    // return the parent, while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_custom_icon_success, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomIconSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnOK;
      FrameLayout btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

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

      id = R.id.frameLayout;
      CustomNativeView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is reached only after all seven lookups found a view.
      return new ActivityCustomIconSuccessBinding((ConstraintLayout) rootView, btnOK, btnShare,
          cardView, frameLayout, imageView, shimmer, textView);
    }
    // This converts the numeric id into its full resource name. For example, if the second lookup
    // fails, the message ends in id/btnShare, even when later views are also absent, because they
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
