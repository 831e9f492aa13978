/*
 * Binds the custom_tab_tools_creation layout, whose root is a LinearLayout holding two required
 * text views. Inflating or binding an existing root both end in bind, which finds the two children
 * by id and throws a NullPointerException naming the first one absent.
 */
package com.norribex.mytheme_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.mytheme_v2.R;

public final class CustomTabToolsCreationBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a root of any other type fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tabIcon;

    @NonNull
    public final AppCompatTextView tabTheme;

    private CustomTabToolsCreationBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatTextView tabIcon,
                                          @NonNull AppCompatTextView tabTheme) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabTheme = tabTheme;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabToolsCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabToolsCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. When attachToParent is true the view is added to the parent
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_tab_tools_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabToolsCreationBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by id.
        int id;
        missingId:
        {
            // tabIcon is checked before tabTheme, so if both are absent the message names tabIcon.
            id = R.id.tabIcon;
            AppCompatTextView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabTheme;
            AppCompatTextView tabTheme = ViewBindings.findChildViewById(rootView, id);
            if (tabTheme == null) {
                break missingId;
            }

            // Both children were found, so the binding is built with non-null fields.
            return new CustomTabToolsCreationBinding((LinearLayout) rootView, tabIcon, tabTheme);
        }
        // id holds the id of the lookup that returned null, resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
