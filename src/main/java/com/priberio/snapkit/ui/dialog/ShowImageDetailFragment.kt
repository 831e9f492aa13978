/*
 * Shows one wallpaper image full screen, with buttons to save it to the gallery or set it as the
 * wallpaper, and a banner ad. The companion's newInstance shows an interstitial ad first, then
 * stores the item's title and category in static fields and starts this screen with the image path
 * as the "image" extra. initView loads the image and the banner, while getData wires the buttons
 * and the save-result observer. Each action branches on the same three path forms: a web URL, an
 * existing local file, or otherwise a drawable resource id parsed from the string.
 */
package com.priberio.snapkit.ui.dialog

import com.priberio.mytools.base.BaseActivity
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.manager.CemAdManager
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.PermissionUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.LayoutWallpaperDetailBinding
import com.priberio.snapkit.extensions.BitmapUtil
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.splitUrlToName
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.ui.fragment.widget.preview.SetWallpaperFragment
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseActivity::class)
class ShowImageDetailFragment : Hilt_ShowImageDetailFragment<LayoutWallpaperDetailBinding>() {
    private val downLoadViewModel: DownloadViewModel by viewModels()
    override fun binding(): LayoutWallpaperDetailBinding {
        return LayoutWallpaperDetailBinding.inflate(layoutInflater)
    }

    /**
     * The static fields are shared by every instance and hold the last opened item. They are read
     * by the analytics calls in the click handlers, which fall back to "theme" and "category" when
     * a field is null.
     */
    companion object {
        var themeName: String? = null
        var categoryName: String? = null

        @JvmStatic
        fun newInstance(activity: Activity, path: String, itemCurrent: ChildContent) {
            CemAdManager.getInstance(activity)
                .showInterstitialReloadCallback(activity, "inter_detail", {
                    themeName = itemCurrent.title
                    categoryName = itemCurrent.category
                    ConstAnalytics.themeWallpaperClick(activity, "themes", themeName ?: "theme", categoryName
                            ?: "category", 0)
                    val intent = Intent(activity, ShowImageDetailFragment::class.java)
                    intent.putExtra("image", path)
                    activity.startActivity(intent)
                })
        }
    }

    /**
     * An empty string when the extra is absent. It is lazy, so the intent is read on first use
     * rather than at construction.
     */
    private val path by lazy {
        intent?.getStringExtra("image") ?: ""
    }

    override fun initView() {
        loadImage()
        loadBanner()
    }

    private fun loadImage() {
        this.let {
            // path is a local file, a URL or a drawable resource id
            Glide.with(it)
                .load(if (File(path).exists() || URLUtil.isValidUrl(path)) path else ContextCompat.getDrawable(this, path.toInt()))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide continue with its normal failure handling on
                        // the target. The loading animation is hidden whether the load fails or
                        // succeeds.
                        binding.animationLayout.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide set the drawable into imvWallpaper itself.
                        binding.animationLayout.gone()
                        return false
                    }
                }).apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(binding.imvWallpaper)
        }

    }

    private fun loadBanner() {
        // When CountryUtils.getRuOrUA is true, the banner comes from BannerMaxManager. On success
        // it replaces anything in linearContent. On failure only the shimmer is stopped and
        // hidden, so the container stays empty.
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(this, {
                binding.shimmer.gone()
                binding.shimmer.stopShimmer()
                binding.linearContent.removeAllViews()
                binding.linearContent.addView(it, 0)
            }, {
                binding.shimmer.gone()
                binding.shimmer.stopShimmer()
            })
        } else {
            CemAdManager.getInstance(this)
                .loadBannerAndShowByActivity(this, binding.linearContent, "banner_detail")
        }
    }


    /**
     * Registers the observer before the click handlers, so a save started from a click always has
     * a listener for its result.
     */
    override fun getData() {
        observerData()
        binding.imvBack.setOnClickListener {
            onBackPressedWithAds()
        }
        binding.imvDownload.setSingleClick {
            ConstAnalytics.themeWallpaperClick(this@ShowImageDetailFragment, "themes", themeName ?: "theme", categoryName ?: "category", 1)
            // The name is derived from the path for every branch. It is used only when a bitmap is
            // actually saved.
            val nameImg = path.splitUrlToName()
            // A URL is downloaded off the main thread. If downloadImage returns null, nothing is
            // saved and no message appears.
            if (URLUtil.isValidUrl(path)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    BitmapUtil.downloadImage(this@ShowImageDetailFragment, path)?.let {
                        saveImageLocal(it, nameImg)
                    }
                }
            } else if (File(path).exists()) {
                toast(this, getString(R.string.image_local_no_download), 2000)
            } else lifecycleScope.launch(Dispatchers.IO) {
                // The resource is rendered at full screen width and height. A non-numeric path
                // throws from toInt(); the exception is caught and only printed.
                try {
                    ContextCompat.getDrawable(this@ShowImageDetailFragment, path.toInt())
                        ?.toBitmap(
                            DimensUtil.screenWidth(this@ShowImageDetailFragment),
                            DimensUtil.screenHeight(this@ShowImageDetailFragment)
                        )?.let {
                            saveImageLocal(it, nameImg)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.btnSetWallpaper.setSingleClick {
            ConstAnalytics.themeWallpaperClick(this@ShowImageDetailFragment, "themes", themeName ?: "theme", categoryName ?: "category", 2)
            // URL and local-file paths are passed to the bottom sheet as strings. Only the
            // resource-id branch decodes a bitmap here and applies it directly.
            if (URLUtil.isValidUrl(path)) {
                showBottomSheetDialogFragment(
                    SetWallpaperFragment.newInstance(path)
                )
            } else if (File(path).exists()) {
                showBottomSheetDialogFragment(
                    SetWallpaperFragment.newInstance(
                        File(path).absolutePath
                    )
                )
            } else lifecycleScope.launch {
                // setWallpaperDetail rethrows its exception, so a failure jumps to this catch and
                // skips the success toast below.
                try {
                    ContextCompat.getDrawable(this@ShowImageDetailFragment, path.toInt())
                        ?.toBitmap(
                            DimensUtil.screenWidth(this@ShowImageDetailFragment),
                            DimensUtil.screenHeight(this@ShowImageDetailFragment)
                        )?.let {
                            setWallpaperDetail(it)
                        }
                    // Switches to the main thread for the toast. The toast appears after a
                    // successful set, and also when getDrawable returned null and nothing was set.
                    withContext(Dispatchers.Main) {
                        toast(
                            this@ShowImageDetailFragment,
                            getString(R.string.set_wallpaper_homescreen),
                            2000
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun observerData() {
        // Null values are ignored. For true or false, setIs() is called and then the matching
        // success or failure toast is shown.
        downLoadViewModel.isSaveSuccess().observe(this) {
            if (it == null) return@observe
            if (it) {
                downLoadViewModel.setIs()
                toast(this, getString(R.string.save_to_photos), 2000)
            } else {
                downLoadViewModel.setIs()
                toast(this, getString(R.string.save_to_photos_fail), 2000)
            }
        }
    }

    /**
     * Applies the bitmap on the calling thread and rethrows any exception after printing it.
     */
    fun setWallpaperDetail(bitmap: Bitmap) {
        try {
            val wallpaperManager: WallpaperManager =
                WallpaperManager.getInstance(this)
            // From API 24, setBitmap is called with allowBackup true and FLAG_SYSTEM, so only the
            // system (home) wallpaper is targeted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
                val wallpaperBitmap = bitmap
                val stream = ByteArrayOutputStream()
                // Older APIs take a stream: the bitmap is encoded as JPEG at quality 100 into
                // memory and read back through a ByteArrayInputStream.
                wallpaperBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val `is`: InputStream = ByteArrayInputStream(stream.toByteArray())
                wallpaperManager.setStream(`is`)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    fun saveImageLocal(bitmap: Bitmap, folderName: String) {
        // Up to API 30 the save waits for WRITE_EXTERNAL_STORAGE; above it, for
        // READ_EXTERNAL_STORAGE. Both use request code 1013, and the view model's save runs only
        // in the granted callback.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtil.checkPermissionRunTime(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE, {
                    downLoadViewModel.saveImageBitmap(this, bitmap, folderName)
                }, 1013
            )
        } else PermissionUtil.checkPermissionRunTime(
            this, Manifest.permission.READ_EXTERNAL_STORAGE, {
                downLoadViewModel.saveImageBitmap(this, bitmap, folderName)
            }, 1013
        )
    }

}
