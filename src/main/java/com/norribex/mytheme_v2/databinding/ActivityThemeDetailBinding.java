/*
 * Binds the activity_theme_detail layout by inflating it or taking an existing root, then
 * resolving six required children by id. The toolBar child is wrapped in a nested
 * ToolBarDetailBinding rather than stored as a view. Both inflate overloads funnel into bind, so
 * any missing child raises a NullPointerException naming its id, and a returned binding has every
 * field non-null.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class ActivityThemeDetailBinding implements ViewBinding {
    /**
     * The root itself. bind casts the passed view to ConstraintLayout, so getRoot can return that
     * type directly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout, distinct from the root. It is found by id among the root's
     * descendants, so the root view is not a candidate for this field.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayoutCompat frameBanner;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final OrientationTouchRecyclerView rcvThemeDetail;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the binding built from the view with id toolBar, giving access to its children without
     * further lookups.
     */
    @NonNull
    public final ToolBarDetailBinding toolBar;

    private ActivityThemeDetailBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout constraintLayout,
                                       @NonNull LinearLayoutCompat frameBanner,
                                       @NonNull LottieAnimationView loadingView,
                                       @NonNull OrientationTouchRecyclerView rcvThemeDetail,
                                       @NonNull SwipeRefreshLayout swipeRefresh,
                                       @NonNull ToolBarDetailBinding toolBar) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.frameBanner = frameBanner;
        this.loadingView = loadingView;
        this.rcvThemeDetail = rcvThemeDetail;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller is left to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attaching is requested, so the parent only provides
        // layout params and the view is added afterwards. A null parent with attachToParent true
        // throws from addView.
        View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by id.
        int id;
        missingId:
        {
            // Lookups go in field order, so when several children are absent the exception names
            // the earliest one. For example, if loadingView and swipeRefresh are both missing, the
            // message names loadingView.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.frameBanner;
            LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
            if (frameBanner == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rcvThemeDetail;
            OrientationTouchRecyclerView rcvThemeDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcvThemeDetail == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Only the id is required at this point. The view's own children are checked inside
            // ToolBarDetailBinding.bind.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Any failure inside the nested bind propagates out of this method unchanged, because
            // it happens outside the break path.
            ToolBarDetailBinding binding_toolBar = ToolBarDetailBinding.bind(toolBar);

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ActivityThemeDetailBinding((ConstraintLayout) rootView, constraintLayout,
                    frameBanner, loadingView, rcvThemeDetail, swipeRefresh, binding_toolBar);
        }
        // id holds the last id assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
