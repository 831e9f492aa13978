/*
 * Binds the views of the layout_dialog_inapp layout to thirteen typed public fields plus the
 * private root. Callers obtain an instance only through inflate or bind, and inflate always
 * delegates to bind. bind looks up each view in a fixed order and assigns id before each search.
 * The first missing view therefore determines the reported id, and no binding is built unless
 * every view was found.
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

import com.priberio.snapkit.R;

/**
 * Every field is final and checked non-null in bind before construction, so callers can use any
 * field without null checks.
 */
public final class LayoutDialogInappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyProduct;

  /**
   * A ConstraintLayout found by id inside the layout, held separately from the private rootView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imv1;

  @NonNull
  public final AppCompatImageView imv2;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvCenter;

  @NonNull
  public final AppCompatImageView point;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvHours, tvMinute and tvSeconds are three separate text views; the binding only exposes them
   * and sets no text.
   */
  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtTerm;

  /**
   * Private, so bind is the only path that creates an instance, and it passes the cast root first.
   */
  private LayoutDialogInappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyProduct, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imv1, @NonNull AppCompatImageView imv2,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvCenter,
      @NonNull AppCompatImageView point, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvHours, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvSeconds, @NonNull AppCompatTextView txtPrivacy,
      @NonNull AppCompatTextView txtTerm) {
    this.rootView = rootView;
    this.btnBuyProduct = btnBuyProduct;
    this.constraintLayout = constraintLayout;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvBack = imvBack;
    this.imvCenter = imvCenter;
    this.point = point;
    this.tvContent = tvContent;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvSeconds = tvSeconds;
    this.txtPrivacy = txtPrivacy;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which avoids the addView call
    // entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // root's layout params. The addView below performs the attach only when requested, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInappBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so the throw after this block names exactly the view
    // whose lookup returned null.
    missingId: {
      id = R.id.btnBuyProduct;
      AppCompatButton btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The found view is cast to ConstraintLayout on assignment, since findChildViewById is
      // generic. A different view class under this id throws ClassCastException rather than
      // reaching the missing-id message.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imv1;
      AppCompatImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      AppCompatImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCenter;
      AppCompatImageView imvCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvCenter == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHours;
      AppCompatTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // txtTerm is checked last, so it is reported only when all twelve earlier views were found.
      id = R.id.txtTerm;
      AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root class
      // fails here.
      return new LayoutDialogInappBinding((ConstraintLayout) rootView, btnBuyProduct,
          constraintLayout, imv1, imv2, imvBack, imvCenter, point, tvContent, tvHours, tvMinute,
          tvSeconds, txtPrivacy, txtTerm);
    }
    // Reached only by a break from the block above. It converts the int id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
