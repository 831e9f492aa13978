/*
 * Declares the data binding for fragment_category: seven public final view fields plus static
 * factories that inflate or bind the layout. Every factory delegates to ViewDataBinding, which
 * chooses the concrete subclass for the layout, so callers receive an instance typed as this
 * abstract class. Overloads without a binding component use DataBindingUtil.getDefaultComponent().
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.mytheme_v2.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come from the inflate and bind factories rather than direct construction.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout frameGift;
    @NonNull
    public final AppCompatImageView imvClose;
    @NonNull
    public final AppCompatImageView imvGift;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView title;
    /**
     * A nested binding for an included layout rather than a view. The subclass may pass null here
     * when the included view is absent, even though the field is annotated NonNull.
     */
    @NonNull
    public final LayoutToolBarSearchHelpBinding toolBar;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The subclass supplies each view already cast. _localFieldCount is the number of observable
     * fields the binding tracks.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout frameGift, AppCompatImageView imvClose,
                                      AppCompatImageView imvGift, TabLayout tabLayout,
                                      AppCompatTextView title, LayoutToolBarSearchHelpBinding toolBar,
                                      ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameGift = frameGift;
        this.imvClose = imvClose;
        this.imvGift = imvGift;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolBar = toolBar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any adapters registered there apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. The returned binding's root
        // is then the fragment's own view, not root.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching, so the root's layout_ attributes are not resolved against
        // any container.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding class registered for R.layout.fragment_category and casts the
        // result. A view inflated from another layout does not yield a binding of this type.
        return (FragmentCategoryBinding) bind(bindingComponent, view, R.layout.fragment_category);
    }
}
