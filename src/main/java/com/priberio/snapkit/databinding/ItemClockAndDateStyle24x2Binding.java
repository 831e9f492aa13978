/*
 * Gives typed access to the child views of the item_clock_and_date_style_2_4x2 layout, so callers
 * reach them without looking them up by id themselves. The inflate overloads inflate that layout
 * and pass the root to bind, and bind also accepts a root inflated elsewhere. bind resolves
 * sixteen children by id in a fixed order, among them TextViews, a TextClock and a LinearLayout,
 * and takes parentLayout from the root itself. It builds the binding only if every lookup
 * succeeds, and otherwise throws, naming the first id missing. Every field is final and assigned
 * once in the private constructor.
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

public final class ItemClockAndDateStyle24x2Binding implements ViewBinding {
/**
 * The root returned by getRoot; parentLayout refers to the same object.
 */
@NonNull
private final RelativeLayout rootView;

/**
 * Found under the id entry bg_pin, the name an error message would show.
 */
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

/**
 * The one TextClock here; pin, tvAM and tvPM are plain TextViews.
 */
@NonNull
public final TextClock time;

@NonNull
public final TextView tvAM;

@NonNull
public final TextView tvPM;

@NonNull
public final RelativeLayout viewClock;

/**
 * A LinearLayout here, while the other fields named parent, parentBackground and viewClock are
 * RelativeLayouts.
 */
@NonNull
public final LinearLayout viewGroup;

/**
 * Private, so bind is the only source of instances and passes views only after all sixteen lookups
 * succeed.
 */
private ItemClockAndDateStyle24x2Binding(@NonNull RelativeLayout rootView,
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

@NonNull
public static ItemClockAndDateStyle24x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemClockAndDateStyle24x2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and a null parent
    // with attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.item_clock_and_date_style_2_4x2, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(view);
}

/**
 * rootView must be a RelativeLayout, because both the root and parentLayout are casts of it.
 */
@NonNull
public static ItemClockAndDateStyle24x2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookup order decides the report: if imgBlockPM and tvAM are both absent, the block is left
    // with id equal to R.id.imgBlockPM.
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

        // The root cannot be found by findChildViewById, which searches only its descendants, so
        // it is cast directly and is never reported missing.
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
        // The result is assigned as a LinearLayout, so a view of another type under this id fails
        // with ClassCastException here rather than being reported missing.
        LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
        if (viewGroup == null) {
            break missingId;
        }

        // Reached only once all sixteen lookups have returned views.
        return new ItemClockAndDateStyle24x2Binding((RelativeLayout) rootView, bgPin, imgBlockAM,
                imgBlockPM, ivBgColor, ivBorder, ivDayOfWeek, ivPin, parent, parentBackground,
                parentLayout, pin, theme, time, tvAM, tvPM, viewClock, viewGroup);
    }
    // Reached only through a break; getResourceName expands the failed id to package:id/entry, so
    // a missing bg_pin view is reported as a name ending in id/bg_pin.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking a required child fails on binding rather than when
    // a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
