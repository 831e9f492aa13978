/*
 * Each time it is invoked, this opens the theme preview for the stored item from the stored
 * context.
 */
package com.priberio.snapkit.ui.activity

import android.content.Context
import com.priberio.snapkit.data.theme.ChildContent

private class PreviewThemeLaunchAction2(
    private val context: Context,
    private val item: ChildContent,
) : Function0<Unit> {
    override fun invoke() {
        PreviewThemeActivity.startPreviewTheme(context, item)
    }
}
