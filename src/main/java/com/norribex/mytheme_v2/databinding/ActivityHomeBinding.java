/*
 * Binds the activity_home layout by either inflating it or taking an existing root, then finding
 * three required children by id and keeping them in final fields next to the root so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which is the one place where
 * a missing child becomes an exception.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.mytheme_v2.R;
import com.norribex.mytheme_v2.bottombar.WaveBottomNavigation;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever root it is given to ConstraintLayout, so a root of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WaveBottomNavigation bottomView;

    @NonNull
    public final LinearLayoutCompat frameBanner;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull WaveBottomNavigation bottomView,
                                @NonNull LinearLayoutCompat frameBanner, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.frameBanner = frameBanner;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout_
        // attributes against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params and the
        // view is added by hand below. Passing attachToParent true with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by id.
        int id;
        missingId:
        {
            id = R.id.bottomView;
            WaveBottomNavigation bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.frameBanner;
            LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
            if (frameBanner == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups return a view.
            return new ActivityHomeBinding((ConstraintLayout) rootView, bottomView, frameBanner, viewPager);
        }
        // id still holds the id whose lookup broke out of the block. For example, with bottomView
        // present and frameBanner absent, the message ends in the resource name of
        // R.id.frameBanner and viewPager is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
