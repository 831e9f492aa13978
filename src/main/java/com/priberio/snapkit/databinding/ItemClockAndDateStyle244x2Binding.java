/*
 * Gives typed access to the child views of the item_clock_and_date_style_24_4x2 layout, so callers
 * reach them without looking them up by id themselves. The inflate overloads inflate that layout
 * and pass the root to bind, which can also be used on a root inflated elsewhere. bind resolves
 * eight children by id in a fixed order, taking parentLayout from the root itself. It constructs
 * the binding only when every child is present, and otherwise throws with the resource name of the
 * first one missing. The fields are final and assigned once in the private constructor.
 */
package com.priberio.snapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.snapkit.R;

public final class ItemClockAndDateStyle244x2Binding implements ViewBinding {
/**
 * The root that getRoot returns, the same object as parentLayout.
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

@NonNull
public final RelativeLayout viewClock;

@NonNull
public final RelativeLayout viewGroup;

/**
 * Private, so every instance comes from bind with all views already resolved.
 */
private ItemClockAndDateStyle244x2Binding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder,
        @NonNull ImageView ivDateMonthYear, @NonNull ImageView ivDayOfWeek,
        @NonNull RelativeLayout parent, @NonNull RelativeLayout parentBackground,
        @NonNull RelativeLayout parentLayout, @NonNull ImageView theme,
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
    this.viewClock = viewClock;
    this.viewGroup = viewGroup;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemClockAndDateStyle244x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the root goes.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemClockAndDateStyle244x2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only lends layout params, and attaching
    // happens by addView below, which needs a non-null parent.
    View view = inflater.inflate(R.layout.item_clock_and_date_style_24_4x2, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    // The root is bound the same way whether it was attached or not.
    return bind(view);
}

/**
 * rootView must be a RelativeLayout, because it is cast for both rootView and parentLayout.
 */
@NonNull
public static ItemClockAndDateStyle244x2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is updated before each lookup, so when ivDateMonthYear and viewGroup are both absent, the
    // block is left with R.id.iv_dateMonthYear and that id is the one reported.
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

        // The id entry is iv_dateMonthYear, while the field is ivDateMonthYear; the error message
        // shows the id's entry name, not the field name.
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

        // The root is not a child of itself, so findChildViewById would not find it; a cast stands
        // in for a lookup, and no null check is needed.
        RelativeLayout parentLayout = (RelativeLayout) rootView;

        id = R.id.theme;
        ImageView theme = ViewBindings.findChildViewById(rootView, id);
        if (theme == null) {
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

        // Reached only once all eight lookups have returned views.
        return new ItemClockAndDateStyle244x2Binding((RelativeLayout) rootView, ivBgColor, ivBorder,
                ivDateMonthYear, ivDayOfWeek, parent, parentBackground, parentLayout, theme,
                viewClock, viewGroup);
    }
    // Reached only by a break; getResourceName maps the failed id to its full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking viewGroup, for example, fails here with a message ending in id/viewGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
