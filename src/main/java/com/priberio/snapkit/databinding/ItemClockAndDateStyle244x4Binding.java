/*
 * Gives typed access to the child views of the item_clock_and_date_style_24_4x4 layout, so callers
 * reach them without looking them up by id themselves. Both inflate overloads inflate that layout
 * and forward the root to bind, and bind can equally be given a root inflated elsewhere. bind
 * looks up eight children by id in a set order and takes parentLayout from the root. It builds the
 * binding only when all eight are found, and otherwise throws, naming the first id that was
 * absent. All fields are final and set once by the private constructor.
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

public final class ItemClockAndDateStyle244x4Binding implements ViewBinding {
/**
 * The root returned by getRoot; parentLayout holds the same reference.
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
 * Private, so instances come only from bind, after all its lookups have succeeded.
 */
private ItemClockAndDateStyle244x4Binding(@NonNull RelativeLayout rootView,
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
public static ItemClockAndDateStyle244x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the root itself.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemClockAndDateStyle244x4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and attaching is done
    // below by addView, so attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.item_clock_and_date_style_24_4x4, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
}

/**
 * rootView must be a RelativeLayout, as it is cast for both the root and parentLayout.
 */
@NonNull
public static ItemClockAndDateStyle244x4Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup overwrites id first, so if parentBackground and viewClock are both missing, the
    // break leaves id as R.id.parent_background, the earlier one.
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

        // Looked up by the entry iv_day_of_week; a missing view is reported under that name, not
        // as ivDayOfWeek.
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

        // findChildViewById only searches the root's descendants, so the root itself is used as
        // parentLayout, through a cast rather than a lookup.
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

        // Only reached when none of the eight lookups came back null.
        return new ItemClockAndDateStyle244x4Binding((RelativeLayout) rootView, ivBgColor, ivBorder,
                ivDateMonthYear, ivDayOfWeek, parent, parentBackground, parentLayout, theme,
                viewClock, viewGroup);
    }
    // id holds the lookup that failed; getResourceName gives its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without theme, for example, fails here with a message ending in id/theme.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
