/*
 * Turns the admod_native_view layout, whose root is a Google Mobile Ads NativeAdView, into one
 * object with a typed final field per child view. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up nine child ids in a fixed order and builds the holder
 * only if every one is found; otherwise it throws and names the first missing id. rootView and
 * nativeAdView are the same object, the cast root.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmodNativeViewBinding implements ViewBinding {
    public final AppCompatTextView adNotificationView;
    public final ConstraintLayout background;
    public final AppCompatTextView body;
    public final ConstraintLayout content;
    public final AppCompatButton cta;
    public final MediaView mediaView;
    public final ConstraintLayout middle;
    /**
     * Same reference as nativeAdView; this class reads it only through getRoot.
     */
    private final NativeAdView rootView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView primary;
    /**
     * Child with id view; bind checks only that it exists, so it may be any View subclass.
     */
    public final View view;

    /**
     * Private, so every instance comes from bind after all ten references have been checked
     * non-null.
     */
    private AdmodNativeViewBinding(NativeAdView rootView, AppCompatTextView adNotificationView, ConstraintLayout background, AppCompatTextView body, ConstraintLayout content, AppCompatButton cta, MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView, AppCompatTextView primary, View view) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static AdmodNativeViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attach false and adds the root itself, so bind gets the layout root and
     * not the parent. A non-null viewGroup with attach false only supplies LayoutParams;
     * attachToParent true needs a non-null viewGroup, because addView is called on it.
     */
    public static AdmodNativeViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.admod_native_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of admod_native_view; for any other view it throws the missing-id
     * exception, or a ClassCastException if all the children exist but the root is not a
     * NativeAdView.
     */
    public static AdmodNativeViewBinding bind(View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.ad_notification_view;
        AppCompatTextView adNotificationView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (adNotificationView != null) {
            id = R.id.background;
            ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (background != null) {
                id = R.id.body;
                AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (body != null) {
                    id = R.id.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (content != null) {
                        id = R.id.cta;
                        AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (cta != null) {
                            id = R.id.media_view;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, id);
                            if (mediaView != null) {
                                id = R.id.middle;
                                ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (middle != null) {
                                    // The root is cast only after the earlier lookups succeed, so
                                    // a layout that lacks one of those ids reports the id and
                                    // never reaches the cast.
                                    NativeAdView nativeAdView = (NativeAdView) view;
                                    id = R.id.primary;
                                    AppCompatTextView primary = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (primary != null) {
                                        id = R.id.view;
                                        View childView = ViewBindings.findChildViewById(view, id);
                                        if (childView != null) {
                                            return new AdmodNativeViewBinding(nativeAdView, adNotificationView, background, body, content, cta, mediaView, middle, nativeAdView, primary, childView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id still set to the failed lookup; if body is
        // missing, for example, the message ends with R.id.body's name in package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
