/*
 * Gives typed references to the six required views of layout item_icon_preview, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind, which can also
 * take a root inflated elsewhere. bind looks up each id in order and throws naming the first one
 * missing. Otherwise it returns an instance holding the views.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemIconPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout animationLayout;

  @NonNull
  public final AppCompatImageView imVip;

  @NonNull
  public final AppCompatImageView imvCat;

  /**
   * This field is typed as CardView despite the name linearLayout. bind declares its local with
   * the same type, so a view of another class at that id throws ClassCastException.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final AppCompatTextView tvThem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemIconPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout animationLayout, @NonNull AppCompatImageView imVip,
      @NonNull AppCompatImageView imvCat, @NonNull CardView linearLayout,
      @NonNull AppCompatTextView tvThem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imVip = imVip;
    this.imvCat = imvCat;
    this.linearLayout = linearLayout;
    this.tvThem = tvThem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root's layout params fit that container;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_icon_preview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup keeps the missing view's id available after a break.
    missingId: {
      id = R.id.animationLayout;
      FrameLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imVip;
      AppCompatImageView imVip = ViewBindings.findChildViewById(rootView, id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.imvCat;
      AppCompatImageView imvCat = ViewBindings.findChildViewById(rootView, id);
      if (imvCat == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      CardView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvThem;
      AppCompatTextView tvThem = ViewBindings.findChildViewById(rootView, id);
      if (tvThem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemIconPreviewBinding((LinearLayout) rootView, animationLayout, imVip, imvCat,
          linearLayout, tvThem, tvTitle);
    }
    // Reached only by a break; the id becomes a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
