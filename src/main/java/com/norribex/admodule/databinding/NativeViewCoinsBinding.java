/*
 * Turns the native_view_coins layout, whose root is a NativeAdView, into a holder of typed child
 * fields through the same inflate-then-bind flow. bind checks nine ids in order, from background
 * to primary, and returns the holder only when all are present; otherwise it throws with the first
 * id it could not find. Here background is a CardView, and a second CardView, cardView, is bound
 * next to it; there is no ad_notification_view lookup.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeViewCoinsBinding implements ViewBinding {
    /**
     * CardView bound to R.id.background, separate from the cardView field below.
     */
    public final CardView background;
    public final AppCompatTextView body;
    public final CardView cardView;
    public final ConstraintLayout content;
    public final AppCompatButton cta;
    public final AppCompatImageView icon;
    public final MediaView mediaView;
    public final ConstraintLayout middle;
    public final NativeAdView nativeAdView;
    /**
     * Same object as nativeAdView; returned by getRoot.
     */
    private final NativeAdView rootView;
    public final AppCompatTextView primary;

    /**
     * Reachable only from bind, which passes the cast root twice, once as rootView and once as
     * nativeAdView.
     */
    private NativeViewCoinsBinding(NativeAdView rootView, CardView background, AppCompatTextView body, CardView cardView, ConstraintLayout content, AppCompatButton cta, AppCompatImageView icon, MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView, AppCompatTextView primary) {
        this.rootView = rootView;
        this.background = background;
        this.body = body;
        this.cardView = cardView;
        this.content = content;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.middle = middle;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root has no LayoutParams from a container until the caller adds it to one.
     */
    public static NativeViewCoinsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches by hand afterwards, so bind always sees the
     * inflated root. attachToParent true with a null viewGroup fails at addView.
     */
    public static NativeViewCoinsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.native_view_coins, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup that returns null ends the chain, so later ids are never searched for; a
     * layout missing both icon and primary reports icon.
     */
    public static NativeViewCoinsBinding bind(View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.background;
        CardView background = (CardView) ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = R.id.body;
            AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (body != null) {
                id = R.id.cardView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = R.id.content;
                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (content != null) {
                        id = R.id.cta;
                        AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (cta != null) {
                            id = R.id.icon;
                            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (icon != null) {
                                id = R.id.media_view;
                                MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, id);
                                if (mediaView != null) {
                                    id = R.id.middle;
                                    ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (middle != null) {
                                        // The cast comes after eight successful lookups; a
                                        // non-NativeAdView root with all those children throws
                                        // ClassCastException, not the exception below.
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        id = R.id.primary;
                                        AppCompatTextView primary = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (primary != null) {
                                            return new NativeViewCoinsBinding(nativeAdView, background, body, cardView, content, cta, icon, mediaView, middle, nativeAdView, primary);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed, and getResourceName turns it into a readable
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
