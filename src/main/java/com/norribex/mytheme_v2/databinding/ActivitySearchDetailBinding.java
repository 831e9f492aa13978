/*
 * Binds the activity_search_detail layout by inflating it or taking an existing root, then
 * resolving seventeen required children by id into public final fields. One of them, toolBar, is
 * not kept as a view: its view is handed to ToolBarDetailBinding.bind and the resulting nested
 * binding is stored, so toolbar children are reached as toolBar's fields. Both inflate overloads
 * route into bind, which throws a NullPointerException naming the first missing id. A successful
 * bind therefore guarantees every field is non-null.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.mytheme_v2.R;
import com.priberio.mytools.customview.OrientationTouchRecyclerView;

public final class ActivitySearchDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind requires the root to be a ConstraintLayout and casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSearch;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatEditText edtSearchText;

    @NonNull
    public final LinearLayoutCompat frameBanner;

    @NonNull
    public final AppCompatImageView imvDrop;

    @NonNull
    public final AppCompatImageView imvTrash;

    @NonNull
    public final NestedScrollView layoutAdvanced;

    @NonNull
    public final LinearLayoutCompat layoutContentSearch;

    @NonNull
    public final LinearLayoutCompat layoutContentTopic;

    @NonNull
    public final LottieAnimationView loadingView;

    /**
     * Typed as CustomNativeView, so bind's generic lookup returns it without a cast. A view with
     * this id of an unrelated type would fail with a ClassCastException at the assignment.
     */
    @NonNull
    public final CustomNativeView nativeView;

    /**
     * This field and the two that follow share the same type and are told apart only by the id
     * each was found under.
     */
    @NonNull
    public final OrientationTouchRecyclerView rcvHistory;

    @NonNull
    public final OrientationTouchRecyclerView rcvRecommend;

    @NonNull
    public final OrientationTouchRecyclerView rcvThemeDetail;

    /**
     * A nested binding rather than a view. Its own required children were already checked when
     * bind built it.
     */
    @NonNull
    public final ToolBarDetailBinding toolBar;

    @NonNull
    public final AppCompatTextView tvTopic;

    @NonNull
    public final AppCompatTextView txtRecommend;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivitySearchDetailBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnSearch, @NonNull CardView cardView,
                                        @NonNull AppCompatEditText edtSearchText,
                                        @NonNull LinearLayoutCompat frameBanner,
                                        @NonNull AppCompatImageView imvDrop, @NonNull AppCompatImageView imvTrash,
                                        @NonNull NestedScrollView layoutAdvanced,
                                        @NonNull LinearLayoutCompat layoutContentSearch,
                                        @NonNull LinearLayoutCompat layoutContentTopic,
                                        @NonNull LottieAnimationView loadingView, @NonNull CustomNativeView nativeView,
                                        @NonNull OrientationTouchRecyclerView rcvHistory,
                                        @NonNull OrientationTouchRecyclerView rcvRecommend,
                                        @NonNull OrientationTouchRecyclerView rcvThemeDetail,
                                        @NonNull ToolBarDetailBinding toolBar, @NonNull AppCompatTextView tvTopic,
                                        @NonNull AppCompatTextView txtRecommend) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.cardView = cardView;
        this.edtSearchText = edtSearchText;
        this.frameBanner = frameBanner;
        this.imvDrop = imvDrop;
        this.imvTrash = imvTrash;
        this.layoutAdvanced = layoutAdvanced;
        this.layoutContentSearch = layoutContentSearch;
        this.layoutContentTopic = layoutContentTopic;
        this.loadingView = loadingView;
        this.nativeView = nativeView;
        this.rcvHistory = rcvHistory;
        this.rcvRecommend = rcvRecommend;
        this.rcvThemeDetail = rcvThemeDetail;
        this.toolBar = toolBar;
        this.tvTopic = tvTopic;
        this.txtRecommend = txtRecommend;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes have no container to resolve against, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind can run on the detached root. When
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by id.
        int id;
        missingId:
        {
            // Checks run in field order. If both edtSearchText and imvTrash are absent, the
            // exception names edtSearchText, because it is checked first and the block is left at
            // once.
            id = R.id.btnSearch;
            AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.edtSearchText;
            AppCompatEditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchText == null) {
                break missingId;
            }

            id = R.id.frameBanner;
            LinearLayoutCompat frameBanner = ViewBindings.findChildViewById(rootView, id);
            if (frameBanner == null) {
                break missingId;
            }

            id = R.id.imvDrop;
            AppCompatImageView imvDrop = ViewBindings.findChildViewById(rootView, id);
            if (imvDrop == null) {
                break missingId;
            }

            id = R.id.imvTrash;
            AppCompatImageView imvTrash = ViewBindings.findChildViewById(rootView, id);
            if (imvTrash == null) {
                break missingId;
            }

            id = R.id.layoutAdvanced;
            NestedScrollView layoutAdvanced = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvanced == null) {
                break missingId;
            }

            id = R.id.layoutContentSearch;
            LinearLayoutCompat layoutContentSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentSearch == null) {
                break missingId;
            }

            id = R.id.layoutContentTopic;
            LinearLayoutCompat layoutContentTopic = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentTopic == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.nativeView;
            CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.rcvHistory;
            OrientationTouchRecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistory == null) {
                break missingId;
            }

            id = R.id.rcvRecommend;
            OrientationTouchRecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rcvRecommend == null) {
                break missingId;
            }

            id = R.id.rcvThemeDetail;
            OrientationTouchRecyclerView rcvThemeDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcvThemeDetail == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Fetched as a plain View because only its id matters here. Its children are resolved
            // by ToolBarDetailBinding.bind on the next step.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs before tvTopic and txtRecommend are checked, so a fault inside the toolbar's
            // own children surfaces from ToolBarDetailBinding.bind first, with whatever exception
            // that method raises.
            ToolBarDetailBinding binding_toolBar = ToolBarDetailBinding.bind(toolBar);

            // id is reassigned before each lookup so that, after a break, it still identifies the
            // view that was missing.
            id = R.id.tvTopic;
            AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.txtRecommend;
            AppCompatTextView txtRecommend = ViewBindings.findChildViewById(rootView, id);
            if (txtRecommend == null) {
                break missingId;
            }

            // The argument order must match the private constructor exactly. Several parameters
            // share a type (three recycler views, two text views, two image views, several linear
            // layouts), so a swap would compile and silently bind the wrong view.
            return new ActivitySearchDetailBinding((ConstraintLayout) rootView, btnSearch, cardView,
                    edtSearchText, frameBanner, imvDrop, imvTrash, layoutAdvanced, layoutContentSearch,
                    layoutContentTopic, loadingView, nativeView, rcvHistory, rcvRecommend, rcvThemeDetail,
                    binding_toolBar, tvTopic, txtRecommend);
        }
        // Resolves the numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
