/*
 * Holds typed references to the views of the activity_wallpaper_detail_list layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each
 * required child by ID and hands them to the private constructor. Callers that already have the
 * tree call bind directly. A missing child ends in a NullPointerException naming the first ID not
 * found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.manager.CustomNativeView;
import com.priberio.snapkit.R;

public final class ActivityWallpaperDetailListBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout ctrlViewPager;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvFull;

  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityWallpaperDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout ctrlViewPager,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvFull,
      @NonNull CustomNativeView nativeView, @NonNull AppCompatTextView txtTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctrlViewPager = ctrlViewPager;
    this.imvBack = imvBack;
    this.imvFull = imvFull;
    this.nativeView = nativeView;
    this.txtTitle = txtTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand makes the return value the layout's own
    // root, while a given parent still supplies its layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it searched for, so
    // the constructor runs only when all seven views exist. Lookups follow field order: with
    // btnSave found and ctrlViewPager missing, id is R.id.ctrlViewPager below.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ctrlViewPager;
      ConstraintLayout ctrlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ctrlViewPager == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvFull;
      AppCompatImageView imvFull = ViewBindings.findChildViewById(rootView, id);
      if (imvFull == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityWallpaperDetailListBinding((ConstraintLayout) rootView, btnSave,
          ctrlViewPager, imvBack, imvFull, nativeView, txtTitle, viewPager2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // "<package>:id/ctrlViewPager", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
