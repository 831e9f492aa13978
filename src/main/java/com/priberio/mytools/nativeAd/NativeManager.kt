/*
 * Fills Google Mobile Ads native ad views with one ad's assets. showNative inflates the small
 * native layout and hands it to populateNativeAdView, which binds headline, media, body, call to
 * action, icon, store and star rating; setupViewNativeNew binds the same assets, minus the rating,
 * into a view the caller already holds. Both first assign each asset view by id, then set text and
 * visibility per asset, and call setNativeAd last. A missing asset hides its view: media and icon
 * are removed from the layout, while body, call to action, store and rating stay as invisible
 * placeholders.
 */
package com.priberio.mytools.nativeAd

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.priberio.mytools.R
import com.priberio.mytools.tools.gone

object NativeManager {
    /**
     * Inflates with a null parent, so the root's layout attributes apply only once the caller adds
     * the view to a container; the cast throws if the layout's root is not a NativeAdView.
     */
    fun showNative(context: Context, ad: NativeAd): NativeAdView {
        val adView = LayoutInflater.from(context).inflate(R.layout.native_small_layout, null) as NativeAdView
        populateNativeAdView(ad, adView)
        return adView
    }

    /**
     * The given adView must contain the ids media_view, primary, cta, icon, secondary and body.
     * The casts on headline, body, call to action and icon throw if a view is missing or has
     * another type.
     */
    fun setupViewNativeNew(nativeAd:NativeAd, adView: NativeAdView) {
        // Individual ad assets.
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)  // media
        adView.headlineView = adView.findViewById(R.id.primary)  // title
        adView.callToActionView = adView.findViewById(R.id.cta)   // button
        adView.iconView = adView.findViewById(R.id.icon)
        adView.storeView = adView.findViewById(R.id.secondary)
        adView.bodyView = adView.findViewById(R.id.body)


        // Set the headline text.
        (adView.headlineView as TextView).text = nativeAd.headline

        // Hide the media view when there is no main image.
        if (nativeAd.mediaContent?.mainImage == null) {
            adView.mediaView?.let {
                it.gone()
            }
        } else {
            // With a main image present, mediaContent is non-null, so the content is always passed
            // to the MediaView.
            nativeAd.mediaContent?.let {
                adView.mediaView?.let { mv ->
                    mv.setMediaContent(it)
                }
            }
        }

        // Set the body text.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout so nearby views do not shift, unlike
            // the GONE used for media and icon.
            adView.bodyView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            // Setting VISIBLE explicitly undoes an INVISIBLE left by an earlier call on the same
            // view.
            adView.bodyView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // Set Button text value
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            adView.callToActionView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        //set icon view
        if (nativeAd.icon == null) {
            adView.iconView?.let {
                it.visibility = View.GONE
            }
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.let {
                it.visibility = View.VISIBLE
            }
        }

        if (nativeAd.store == null) {
            adView.storeView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            adView.storeView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.storeView as TextView).text = nativeAd.store
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad, if any.
        val vc = nativeAd.mediaContent?.videoController

        // Attach video callbacks when the ad has video content.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            }
        }
    }

    /**
     * Binds the same assets as setupViewNativeNew plus the star rating from rating_bar. showNative
     * calls it on a freshly inflated layout, so every view starts in its layout-defined state.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Individual ad assets.
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)  // media
        adView.headlineView = adView.findViewById(R.id.primary)  // title
        adView.callToActionView = adView.findViewById(R.id.cta)   // button
        adView.iconView = adView.findViewById(R.id.icon)
        adView.starRatingView = adView.findViewById(R.id.rating_bar)
        adView.storeView = adView.findViewById(R.id.secondary)
        adView.bodyView = adView.findViewById(R.id.body)


        // Set the headline text.
        (adView.headlineView as TextView).text = nativeAd.headline

        // Hide the media view when there is no main image.
        if (nativeAd.mediaContent?.mainImage == null) {
            adView.mediaView?.let {
                it.gone()
            }
        } else {
            nativeAd.mediaContent?.let {
                adView.mediaView?.let { mv ->
                    mv.setMediaContent(it)
                }
            }
        }

        // Set the body text.
        if (nativeAd.body == null) {
            adView.bodyView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            adView.bodyView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // Set Button text value
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            adView.callToActionView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        //set icon view
        if (nativeAd.icon == null) {
            adView.iconView?.let {
                it.visibility = View.GONE
            }
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.let {
                it.visibility = View.VISIBLE
            }
        }

        if (nativeAd.store == null) {
            adView.storeView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            adView.storeView?.let {
                it.visibility = View.VISIBLE
            }
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.let {
                it.visibility = View.INVISIBLE
            }
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.let {
                it.visibility = View.VISIBLE
            }
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad, if any.
        val vc = nativeAd.getMediaContent()?.videoController

        // Attach video callbacks when the ad has video content.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {
                }
        }
    }
}
