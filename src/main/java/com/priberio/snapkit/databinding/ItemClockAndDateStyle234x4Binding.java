/*
 * Gives typed access to the child views of the item_clock_and_date_style_23_4x4 layout, so callers
 * reach them without looking them up by id themselves. Both inflate overloads inflate that layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was absent. Every field is final and set
 * once in the private constructor, so a binding stays tied to the one root it was built from.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemClockAndDateStyle234x4Binding implements ViewBinding {
/**
 * The inflated root that getRoot returns; parentLayout holds this same object.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivBgColor;

@NonNull
public final ImageView ivBorder;

@NonNull
public final ImageView ivDateMonthYear;

@NonNull
public final ImageView ivDayOfWeek;

@NonNull
public final RelativeLayout parent;

@NonNull
public final RelativeLayout parentBackground;

@NonNull
public final RelativeLayout parentLayout;

@NonNull
public final ImageView theme;

/**
 * The only TextClock here; the other children are ImageView or RelativeLayout views.
 */
@NonNull
public final TextClock time;

@NonNull
public final RelativeLayout viewClock;

@NonNull
public final RelativeLayout viewGroup;

/**
 * Private, so instances come only from bind, which calls this only after every lookup has returned
 * a view.
 */
private ItemClockAndDateStyle234x4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgColor,
        @NonNull ImageView ivBorder, @NonNull ImageView ivDateMonthYear, @NonNull ImageView ivDayOfWeek,
        @NonNull RelativeLayout parent, @NonNull RelativeLayout parentBackground,
        @NonNull RelativeLayout parentLayout, @NonNull ImageView theme, @NonNull TextClock time,
        @NonNull RelativeLayout viewClock, @NonNull RelativeLayout viewGroup) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.ivDateMonthYear = ivDateMonthYear;
    this.ivDayOfWeek = ivDayOfWeek;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
    this.time = time;
    this.viewClock = viewClock;
    this.viewGroup = viewGroup;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemClockAndDateStyle234x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the root
    // to a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemClockAndDateStyle234x4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and any attaching
    // is done by addView below. When attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.item_clock_and_date_style_23_4x4, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(view);
}

/**
 * rootView must be a RelativeLayout, because it is cast to one twice below.
 */
@NonNull
public static ItemClockAndDateStyle234x4Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, so if both ivBorder and theme are absent, id still holds
    // R.id.ivBorder when the block is left, and that is the id reported.
    missingId: {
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

        id = R.id.iv_dateMonthYear;
        ImageView ivDateMonthYear = ViewBindings.findChildViewById(rootView, id);
        if (ivDateMonthYear == null) {
            break missingId;
        }

        id = R.id.iv_day_of_week;
        ImageView ivDayOfWeek = ViewBindings.findChildViewById(rootView, id);
        if (ivDayOfWeek == null) {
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

        // parentLayout is not looked up, because findChildViewById searches only the root's
        // descendants and never matches the root itself. The root is taken by a cast instead, so
        // it can never be reported missing.
        RelativeLayout parentLayout = (RelativeLayout) rootView;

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

        id = R.id.viewClock;
        RelativeLayout viewClock = ViewBindings.findChildViewById(rootView, id);
        if (viewClock == null) {
            break missingId;
        }

        id = R.id.viewGroup;
        RelativeLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
        if (viewGroup == null) {
            break missingId;
        }

        // Reached only when every lookup above has returned a view.
        return new ItemClockAndDateStyle234x4Binding((RelativeLayout) rootView, ivBgColor, ivBorder,
                ivDateMonthYear, ivDayOfWeek, parent, parentBackground, parentLayout, theme, time,
                viewClock, viewGroup);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without ivBorder fails here with a message ending in id/ivBorder, rather than later
    // when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
