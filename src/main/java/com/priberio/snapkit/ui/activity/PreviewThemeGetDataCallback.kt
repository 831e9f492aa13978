/*
 * Passes the path to initImage and then the id to downloadImage on the same activity;
 * wallpaperDetailAction builds one callback per call and runs it immediately.
 */
package com.priberio.snapkit.ui.activity

private class PreviewThemeGetDataCallback(
    private val activity: PreviewThemeActivity,
) : Function2<String, String, Unit> {
    override fun invoke(path: String, id: String) {
        activity.initImage(path)
        activity.downloadImage(id)
    }
}

internal fun wallpaperDetailAction(activity: PreviewThemeActivity, path: String, id: String) = PreviewThemeGetDataCallback(activity)(path, id)
