/*
 * Each of the three tool constants carries a banner drawable and two string resource ids, one for
 * a header and one for a body.
 */
package com.priberio.snapkit.enums

import com.priberio.snapkit.R

enum class ToolsEnums ( val bannerIcon: Int,  val headerId: Int, val bodyId: Int) {
    createTheme(R.drawable.banner_tool_theme, R.string.theme_generator, R.string.content_custom_theme),
    createWidget(R.drawable.banner_tool_widget,R.string.custom_widgets  , R.string.content_custom_widget),
    createIcon(R.drawable.banner_tool_icon, R.string.custom_icons , R.string.content_custom_icon)
}
