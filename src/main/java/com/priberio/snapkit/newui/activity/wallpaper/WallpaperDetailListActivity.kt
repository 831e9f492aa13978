/*
 * Shows a ViewPager2 of the wallpapers passed in by newLaunch, with a "page/total" counter in the
 * title. getData reads the list and the start index from the intent extras, hands the list to
 * WallpaperItemAdapter and jumps to the index once the list is committed. initView wires back,
 * Save and the full-view image, and the last two both go through openDetail. listWallpaper holds
 * the same list the pager shows, so a page index maps straight to an item in it.
 */
package com.priberio.snapkit.newui.activity.wallpaper

import android.app.Activity
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.ActivityWallpaperDetailListBinding
import com.priberio.snapkit.extensions.parcelableArrayList
import com.priberio.snapkit.newui.adapter.WallpaperItemAdapter
import com.priberio.snapkit.ui.fragment.wallpaper.ShowWallpaperDetailFragment

/**
 * Swipes through the wallpapers of a list, starting at the one tapped; Save opens the shown one in
 * the wallpaper detail screen, which sets it.
 */
class WallpaperDetailListActivity : BaseActivity<ActivityWallpaperDetailListBinding>() {
    private var listWallpaper: List<WallpaperDetailModel> = emptyList()
    /**
     * A getter, so the view lookup runs on every access and needs the binding to be inflated
     * first.
     */
    private val viewPager: ViewPager2 get() = binding.root.findViewById(R.id.viewPager2)

    override fun binding(): ActivityWallpaperDetailListBinding =
        ActivityWallpaperDetailListBinding.inflate(layoutInflater)

    override fun getData() {
        // A missing extra becomes an empty list rather than null.
        listWallpaper = intent.parcelableArrayList<WallpaperDetailModel>(LIST_WALLPAPER).orEmpty()
        val adapter = WallpaperItemAdapter()
        viewPager.adapter = adapter
        // The jump waits for the commit callback, because before it the adapter has no pages to
        // move to; false skips the scroll animation, and ViewPager2 clamps an out-of-range index
        // to the last page.
        adapter.submitList(listWallpaper) {
            viewPager.setCurrentItem(intent.getIntExtra(POSITION, 0), false)
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page index is 0-based, so the third of 10 wallpapers shows "3/10".
                binding.txtTitle.text = "${position + 1}/${listWallpaper.size}"
            }
        })
    }

    override fun initView() {
        binding.imvBack.setSingleClick { onBackPressedWithAds() }
        binding.btnSave.setSingleClick { openDetail() }
        binding.imvFull.setSingleClick { openDetail() }
    }

    private fun openDetail() {
        // getOrNull covers an empty list or a stale index; nothing opens then.
        listWallpaper.getOrNull(viewPager.currentItem)?.let {
            ShowWallpaperDetailFragment.newInstance(this, it)
        }
    }

    companion object {
        private const val POSITION = "position"
        private const val LIST_WALLPAPER = "list_wallpaper"

        @JvmStatic
        fun newLaunch(activity: Activity, position: Int, data: List<WallpaperDetailModel>) {
            val intent = Intent(activity, WallpaperDetailListActivity::class.java)
            intent.putExtra(POSITION, position)
            // Copied into an ArrayList because the parcelable-list extra needs that type.
            intent.putParcelableArrayListExtra(LIST_WALLPAPER, ArrayList(data))
            activity.startActivity(intent)
        }
    }
}
