/*
 * Binds the item_list_icon layout by inflating it or taking an existing view, then finds ten child
 * views by id and keeps them in final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every field is
 * set only after its view was found. If any child is missing, bind stops at the first one in its
 * lookup order and throws a NullPointerException naming that id. Callers then use the public
 * fields, and getRoot for the row itself.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemListIconBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so the layout's
   * outermost element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationApplyIcon;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvCustomIcon;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final ImageView imvUnSelect;

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the argument order here must match the call in bind.
   */
  private ItemListIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationApplyIcon, @NonNull FrameLayout animationLayout,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvCustomIcon,
      @NonNull ImageView imvDownload, @NonNull ImageView imvSelect, @NonNull ImageView imvUnSelect,
      @NonNull AppCompatImageView imvVip, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationApplyIcon = animationApplyIcon;
    this.animationLayout = animationLayout;
    this.cardView = cardView;
    this.imvCustomIcon = imvCustomIcon;
    this.imvDownload = imvDownload;
    this.imvSelect = imvSelect;
    this.imvUnSelect = imvUnSelect;
    this.imvVip = imvVip;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflated root keeps no parent-derived layout params and is
   * left detached for the caller to add.
   */
  @NonNull
  public static ItemListIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params and always passes false, then adds the
   * view itself when attachToParent is true; parent must be non-null in that case, since addView
   * is called on it.
   */
  @NonNull
  public static ItemListIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup and leaves the labelled block at the first null. For example, if
   * imvSelect is absent, five lookups succeed, id is R.id.imvSelect, and the later lookups and the
   * constructor are skipped.
   */
  @NonNull
  public static ItemListIconBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its id for the error below.
    int id;
    missingId: {
      id = R.id.animationApplyIcon;
      FrameLayout animationApplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationApplyIcon == null) {
        break missingId;
      }

      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imvCustomIcon;
      AppCompatImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomIcon == null) {
        break missingId;
      }

      id = R.id.imvDownload;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvSelect;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.imvUnSelect;
      ImageView imvUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvUnSelect == null) {
        break missingId;
      }

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListIconBinding((ConstraintLayout) rootView, animationApplyIcon,
          animationLayout, cardView, imvCustomIcon, imvDownload, imvSelect, imvUnSelect, imvVip,
          tvCount, tvName);
    }
    // Turns the numeric id into its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
