/*
 * Binds the views of the item_clock_and_date_style_2_4x4 layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up sixteen children by id, takes parentLayout from the root itself, and
 * either returns a fully populated binding or throws, naming the first id it could not find. A
 * built binding never changes: the private constructor sets each field once.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemClockAndDateStyle24x4Binding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, because bind passes the cast rootView for both, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPin;

  @NonNull
  public final ImageView imgBlockAM;

  @NonNull
  public final ImageView imgBlockPM;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivDayOfWeek;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentBackground;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView pin;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextView tvAM;

  @NonNull
  public final TextView tvPM;

  @NonNull
  public final RelativeLayout viewClock;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor itself checks nothing.
   */
  private ItemClockAndDateStyle24x4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgPin, @NonNull ImageView imgBlockAM, @NonNull ImageView imgBlockPM,
      @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull ImageView ivDayOfWeek,
      @NonNull ImageView ivPin, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
      @NonNull TextView pin, @NonNull ImageView theme, @NonNull TextClock time,
      @NonNull TextView tvAM, @NonNull TextView tvPM, @NonNull RelativeLayout viewClock,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.bgPin = bgPin;
    this.imgBlockAM = imgBlockAM;
    this.imgBlockPM = imgBlockPM;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivDayOfWeek = ivDayOfWeek;
    this.ivPin = ivPin;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.pin = pin;
    this.theme = theme;
    this.time = time;
    this.tvAM = tvAM;
    this.tvPM = tvPM;
    this.viewClock = viewClock;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemClockAndDateStyle24x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockAndDateStyle24x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and attaching is left to addView below. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_clock_and_date_style_2_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first absent one, so if several are missing
   * the error names only the earliest. A view found under an id but of another type fails the
   * assignment's cast with ClassCastException rather than this method's NullPointerException.
   */
  @NonNull
  public static ItemClockAndDateStyle24x4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.bg_pin;
      RelativeLayout bgPin = ViewBindings.findChildViewById(rootView, id);
      if (bgPin == null) {
        break missingId;
      }

      id = R.id.imgBlockAM;
      ImageView imgBlockAM = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockAM == null) {
        break missingId;
      }

      id = R.id.imgBlockPM;
      ImageView imgBlockPM = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockPM == null) {
        break missingId;
      }

      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_day_of_week;
      ImageView ivDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivDayOfWeek == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parent_background;
      RelativeLayout parentBackground = ViewBindings.findChildViewById(rootView, id);
      if (parentBackground == null) {
        break missingId;
      }

      // The root is not searched for among its children; it is cast directly, so a root that is
      // not a RelativeLayout throws ClassCastException here, once the nine lookups before it have
      // succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvAM;
      TextView tvAM = ViewBindings.findChildViewById(rootView, id);
      if (tvAM == null) {
        break missingId;
      }

      id = R.id.tvPM;
      TextView tvPM = ViewBindings.findChildViewById(rootView, id);
      if (tvPM == null) {
        break missingId;
      }

      id = R.id.viewClock;
      RelativeLayout viewClock = ViewBindings.findChildViewById(rootView, id);
      if (viewClock == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and parentLayout are the same object.
      return new ItemClockAndDateStyle24x4Binding((RelativeLayout) rootView, bgPin, imgBlockAM,
          imgBlockPM, ivBgColor, ivBorder, ivDayOfWeek, ivPin, parent, parentBackground,
          parentLayout, pin, theme, time, tvAM, tvPM, viewClock, viewGroup);
    }
    // Example: if the layout has bg_pin through pin but no theme, the block breaks with id still
    // R.id.theme, and the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
