/*
 * collectThemeState runs this check once as a suspend call, using the activity's isLoadBanner flag
 * and its currentItem.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.snapkit.extensions.ConstAnalytics

private class PreviewThemeInitViewBanner(
    private val activity: PreviewThemeActivity,
) {
    // Loads the banner and reports the preview once banners are enabled.
    suspend operator fun invoke() {
        if (activity.isLoadBanner) {
            activity.loadBanner()
            val content = activity.currentItem
            if (content != null) {
                // A null title is reported as "theme"; with no current item the banner still
                // loads, but no event is sent.
                ConstAnalytics.themePreviewShow(activity, content.title ?: "theme", content.category)
            }
        }
    }
}

internal suspend fun collectThemeState(activity: PreviewThemeActivity) = PreviewThemeInitViewBanner(activity)()
