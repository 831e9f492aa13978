/*
 * Builds the theme preview pager. It looks up the icon directory for the item, adds three preview
 * fragments built from that directory in a fixed order, attaches the adapter to the pager and
 * links the tab strip, then hides the loading animation. If no directory is found, none of this
 * runs and the animation stays on screen.
 */
package com.priberio.snapkit.ui.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.fragment.preview.FragmentPreviewFirst
import com.priberio.snapkit.ui.fragment.preview.FragmentPreviewSecond
import com.priberio.snapkit.ui.fragment.preview.FragmentPreviewThird

private class PreviewThemeInitViewPager(
    private val item: ChildContent,
    private val adapter: ViewPagerAdapter,
    private val activity: PreviewThemeActivity,
) {
    // Fills the pager with the three preview pages once the theme icons are on disk.
    suspend operator fun invoke() {
        val directoryIcon = FileDownUtils.getDirectoryIcon(item)
        if (directoryIcon != null) {
            adapter.addFragment(FragmentPreviewFirst.newInstance(directoryIcon), "")
            adapter.addFragment(FragmentPreviewSecond.newInstance(directoryIcon), "")
            adapter.addFragment(FragmentPreviewThird.newInstance(directoryIcon), "")
            val binding = activity.binding
            binding.viewPaperTheme.adapter = adapter
            // Sets the offscreen limit to the adapter's page count, so no added page is dropped
            // while swiping.
            binding.viewPaperTheme.offscreenPageLimit = adapter.itemCount
            // Stops the pager from saving and restoring its own state along with the activity.
            binding.viewPaperTheme.isSaveEnabled = false
            // Each tab takes its text from adapter.getTitle for its index, which is the empty
            // title given to addFragment above. The same callback also asks the pager to scroll to
            // the tab's position.
            TabLayoutMediator(binding.tabTheme, binding.viewPaperTheme) { tab, i ->
                tab.text = adapter.getTitle(i)
                binding.viewPaperTheme.setCurrentItem(tab.position, true)
            }.attach()
            activity.binding.animationLayout.gone()
        }
    }
}

/**
 * Wraps the item, adapter and activity in a new loader and runs it once.
 */
internal suspend fun loadViewPager(item: ChildContent, adapter: ViewPagerAdapter, activity: PreviewThemeActivity) = PreviewThemeInitViewPager(item, adapter, activity)()
