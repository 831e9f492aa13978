/*
 * Gives typed references to the nine required views of layout item_icon_app, whose root is a
 * CardView. The inflate overloads inflate the layout and pass its root to bind, and bind can also
 * wrap a root inflated elsewhere. bind checks each id in turn and throws with the name of the
 * first one absent. Only when all are present does it build an instance, whose fields stay fixed.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

/**
 * The constructor is private, so bind is the only way to build an instance and every public field
 * is non-null.
 */
public final class ItemIconAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierIconEnd;

  @NonNull
  public final Barrier barrierIconStart;

  /**
   * btnInstall is an AppCompatTextView here, while ItemIconInstallTestingBinding types its
   * btnInstall as a LinearLayoutCompat, so the two fields cannot be used interchangeably.
   */
  @NonNull
  public final AppCompatTextView btnInstall;

  /**
   * A CardView found among the root's descendants, so it is a different view from the CardView
   * root.
   */
  @NonNull
  public final CardView cvEditIcon;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imvAddIcon;

  @NonNull
  public final AppCompatImageView imvCustomIcon;

  @NonNull
  public final AppCompatImageView imvDefaultIcon;

  private ItemIconAppBinding(@NonNull CardView rootView, @NonNull Barrier barrierIconEnd,
      @NonNull Barrier barrierIconStart, @NonNull AppCompatTextView btnInstall,
      @NonNull CardView cvEditIcon, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imvAddIcon,
      @NonNull AppCompatImageView imvCustomIcon, @NonNull AppCompatImageView imvDefaultIcon) {
    this.rootView = rootView;
    this.barrierIconEnd = barrierIconEnd;
    this.barrierIconStart = barrierIconStart;
    this.btnInstall = btnInstall;
    this.cvEditIcon = cvEditIcon;
    this.imageView6 = imageView6;
    this.imgCheck = imgCheck;
    this.imvAddIcon = imvAddIcon;
    this.imvCustomIcon = imvCustomIcon;
    this.imvDefaultIcon = imvDefaultIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false so the root's layout params suit that container,
    // while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_icon_app, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id holding the missing view's id; the first
    // miss ends the search.
    missingId: {
      id = R.id.barrierIconEnd;
      // A view of a different class at this id throws ClassCastException on assignment rather than
      // causing a break.
      Barrier barrierIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconEnd == null) {
        break missingId;
      }

      id = R.id.barrierIconStart;
      Barrier barrierIconStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconStart == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cvEditIcon;
      CardView cvEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvEditIcon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imvAddIcon;
      AppCompatImageView imvAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAddIcon == null) {
        break missingId;
      }

      id = R.id.imvCustomIcon;
      AppCompatImageView imvCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvCustomIcon == null) {
        break missingId;
      }

      id = R.id.imvDefaultIcon;
      AppCompatImageView imvDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDefaultIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a CardView.
      return new ItemIconAppBinding((CardView) rootView, barrierIconEnd, barrierIconStart,
          btnInstall, cvEditIcon, imageView6, imgCheck, imvAddIcon, imvCustomIcon, imvDefaultIcon);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
