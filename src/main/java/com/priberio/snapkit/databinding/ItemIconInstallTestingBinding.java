/*
 * Gives typed references to the eleven required views of layout item_icon_install_testing, rooted
 * at a CardView. Both inflate overloads inflate the layout and hand its root to bind, and bind may
 * also be given an existing root. bind looks the ids up in a fixed order and throws naming the
 * first one missing. Otherwise it builds an instance whose fields are set once.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field is ever
 * null.
 */
public final class ItemIconInstallTestingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierIconEnd;

  @NonNull
  public final Barrier barrierIconStart;

  /**
   * btnInstall is a LinearLayoutCompat here, while ItemIconAppBinding's btnInstall is an
   * AppCompatTextView, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat btnInstall;

  /**
   * A child CardView, distinct from the CardView root, since the lookups search only the root's
   * descendants.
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

  @NonNull
  public final AppCompatImageView imvVip;

  @NonNull
  public final AppCompatTextView txtInstall;

  private ItemIconInstallTestingBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierIconEnd, @NonNull Barrier barrierIconStart,
      @NonNull LinearLayoutCompat btnInstall, @NonNull CardView cvEditIcon,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imvAddIcon, @NonNull AppCompatImageView imvCustomIcon,
      @NonNull AppCompatImageView imvDefaultIcon, @NonNull AppCompatImageView imvVip,
      @NonNull AppCompatTextView txtInstall) {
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
    this.imvVip = imvVip;
    this.txtInstall = txtInstall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconInstallTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconInstallTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for that
    // container without attaching the root.
    View root = inflater.inflate(R.layout.item_icon_install_testing, parent, false);
    // A null parent with a true attachToParent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemIconInstallTestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.barrierIconEnd;
      // Null means no descendant carries the id; a view of the wrong class there throws
      // ClassCastException on assignment instead.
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
      LinearLayoutCompat btnInstall = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imvVip;
      AppCompatImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.txtInstall;
      AppCompatTextView txtInstall = ViewBindings.findChildViewById(rootView, id);
      if (txtInstall == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemIconInstallTestingBinding((CardView) rootView, barrierIconEnd, barrierIconStart,
          btnInstall, cvEditIcon, imageView6, imgCheck, imvAddIcon, imvCustomIcon, imvDefaultIcon,
          imvVip, txtInstall);
    }
    // Only a break leads here; the resource name of the stored id goes into the message instead of
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
