/*
 * Reads a list of live wallpapers and a start index from the intent, clamps the index, and shows
 * one thumbnail at a time with a counter. show is the only place that changes position, and it
 * ignores indexes outside the list, so previous and next stop at the ends.
 */
package com.priberio.snapkit.newui.activity.wallpaper

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.ActivityLiveDetailListBinding
import com.priberio.snapkit.extensions.parcelableArrayList
import com.priberio.snapkit.ui.fragment.wallpaper.LiveWallpaperDetailFragment

/**
 * Steps through the live wallpapers of a list (previous / next), starting at the one tapped; Save
 * opens the shown one in the live wallpaper screen, which downloads and applies it.
 */
class LiveDetailListActivity : BaseActivity<ActivityLiveDetailListBinding>() {
    private var listWallpaper: List<WallpaperDetailModel> = emptyList()
    private var position = 0

    override fun binding(): ActivityLiveDetailListBinding =
        ActivityLiveDetailListBinding.inflate(layoutInflater)

    override fun getData() {
        listWallpaper = intent.parcelableArrayList<WallpaperDetailModel>(LIST_WALLPAPER).orEmpty()
        // The index is clamped into the list. Size 5 with position 7 gives 4, a negative position
        // gives 0, and an empty list gives 0 through coerceAtLeast.
        position = intent.getIntExtra(POSITION, 0).coerceIn(0, (listWallpaper.size - 1).coerceAtLeast(0))
    }

    override fun initView() {
        binding.animationLayout.gone()
        binding.playView.gone()
        binding.imvBack.setSingleClick { onBackPressedWithAds() }
        binding.imvPrevious.setSingleClick { show(position - 1) }
        binding.imvNext.setSingleClick { show(position + 1) }
        binding.btnSave.setSingleClick {
            // Does nothing when the list is empty.
            listWallpaper.getOrNull(position)?.let { LiveWallpaperDetailFragment.newInstance(this, it) }
        }
        // Shows the starting item; with an empty list nothing is loaded and the title is left
        // unchanged.
        show(position)
    }

    private fun show(index: Int) {
        // An out-of-range index returns before position changes. For example, previous at index 0
        // asks for -1, and the request is ignored.
        val item = listWallpaper.getOrNull(index) ?: return
        position = index
        // The counter is one-based, so index 2 of 5 shows "3/5".
        binding.txtTitle.text = "${index + 1}/${listWallpaper.size}"
        Glide.with(binding.imvFull).load(item.pathImageThumb).into(binding.imvFull)
    }

    companion object {
        private const val POSITION = "position"
        private const val LIST_WALLPAPER = "list_wallpaper"

        @JvmStatic
        fun newLaunch(activity: Activity, position: Int, data: List<WallpaperDetailModel>) {
            val intent = Intent(activity, LiveDetailListActivity::class.java)
            intent.putExtra(POSITION, position)
            // The extra needs an ArrayList, so the list is copied into one; getData reads it back
            // under the same key.
            intent.putParcelableArrayListExtra(LIST_WALLPAPER, ArrayList(data))
            activity.startActivity(intent)
        }
    }
}
