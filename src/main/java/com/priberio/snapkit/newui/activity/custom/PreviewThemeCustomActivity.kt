/*
 * Reads a theme passed as JSON in the intent, shows its first wallpaper, and replaces the image
 * with whatever path the wallpaper picker returns.
 */
package com.priberio.snapkit.newui.activity.custom

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.BaseActivity
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityPreviewThemeCustomBinding
import com.priberio.snapkit.ui.bottom.EditWallpaperBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Preview of a theme being customised: shows its wallpaper and lets the user pick another one
 * (the picker lists the theme's own wallpapers first, from dataOld).
 */
@AndroidEntryPoint(BaseActivity::class)
class PreviewThemeCustomActivity : Hilt_PreviewThemeCustomActivity<ActivityPreviewThemeCustomBinding>() {
    /**
     * Theme parsed in getData. It stays null when the intent has no string under KEY_ITEM_SELECT,
     * because Gson returns null for a null string, and then no wallpaper is loaded.
     */
    var dataOld: ChildContent? = null

    override fun binding(): ActivityPreviewThemeCustomBinding =
        ActivityPreviewThemeCustomBinding.inflate(layoutInflater)

    override fun getData() {
        dataOld = Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
        dataOld?.let {
            // The first listed wallpaper wins; with a null or empty list, the path is built from
            // url, folder and a fixed file name.
            showWallpaper(it.listWallpaper?.firstOrNull() ?: "${it.url}${it.folder}/wallpaper1-min.png")
        }
    }

    override fun initView() {
        binding.imvBack.setSingleClick { onBackPressedWithAds() }
        binding.imvClose.setSingleClick { onBackPressedWithAds() }
        binding.btnWallpaper.setSingleClick {
            // Only the last callback does anything: it receives the chosen path and loads it into
            // the same image view. The other two callbacks are empty.
            EditWallpaperBottomSheetDialog.showEditWall(supportFragmentManager, {}, {}) { path, _ ->
                showWallpaper(path)
            }
        }
    }

    private fun showWallpaper(path: String) {
        Glide.with(binding.imgWallpaper).load(path).into(binding.imgWallpaper)
    }

    companion object {
        /**
         * Whoever starts this screen must put the theme JSON under this same key.
         */
        private const val KEY_ITEM_SELECT = "key_item_select"
    }
}
