/*
 * Opens the theme preview screen for the captured item, using the captured context, on every
 * invocation.
 */
package com.priberio.snapkit.ui.activity

import android.content.Context
import com.priberio.snapkit.data.theme.ChildContent

private class PreviewThemeLaunchAction1(
    private val context: Context,
    private val item: ChildContent,
) : Function0<Unit> {
    override fun invoke() {
        PreviewThemeActivity.startPreviewTheme(context, item)
    }
}
