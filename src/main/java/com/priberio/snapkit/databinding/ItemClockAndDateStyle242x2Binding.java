/*
 * Gives typed access to the child views of the item_clock_and_date_style_24_2x2 layout, so callers
 * reach them without looking them up by id themselves. Each inflate overload inflates that layout
 * and hands the root to bind, and bind also accepts a root inflated elsewhere. bind resolves five
 * ImageView and RelativeLayout children in a fixed order. It builds the instance only if all five
 * are found, and otherwise throws, naming the first id it could not find. Fields are final and set
 * once, so an instance keeps the views of one root.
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

public final class ItemClockAndDateStyle242x2Binding implements ViewBinding {
/**
 * Returned by getRoot; parentLayout refers to the same object.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivBgColor;

@NonNull
public final ImageView ivBorder;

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

/**
 * Private, so bind is the only way to create an instance, and it passes views only after all its
 * lookups succeed.
 */
private ItemClockAndDateStyle242x2Binding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivBgColor, @NonNull ImageView ivBorder, @NonNull RelativeLayout parent,
        @NonNull RelativeLayout parentBackground, @NonNull RelativeLayout parentLayout,
        @NonNull ImageView theme, @NonNull RelativeLayout viewClock) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.ivBorder = ivBorder;
    this.parent = parent;
    this.parentBackground = parentBackground;
    this.parentLayout = parentLayout;
    this.theme = theme;
    this.viewClock = viewClock;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemClockAndDateStyle242x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemClockAndDateStyle242x2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; a null parent with
    // attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.item_clock_and_date_style_24_2x2, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
}

/**
 * rootView must be a RelativeLayout, since both the returned root and parentLayout are casts of
 * it.
 */
@NonNull
public static ItemClockAndDateStyle242x2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The fixed order decides the report: if parent and viewClock are both missing, the break
    // happens with id equal to R.id.parent.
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

        // findChildViewById looks only below the root, so the root is used directly for
        // parentLayout; it needs no null check.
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

        // Runs only after all five lookups have found their views.
        return new ItemClockAndDateStyle242x2Binding((RelativeLayout) rootView, ivBgColor, ivBorder,
                parent, parentBackground, parentLayout, theme, viewClock);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it to a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing theme view, the message reads "Missing required view with ID: " followed by a
    // name ending in id/theme.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
