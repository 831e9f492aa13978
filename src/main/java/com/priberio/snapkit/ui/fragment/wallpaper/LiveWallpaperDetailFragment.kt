/*
 * Shows one live wallpaper, received as a JSON extra: it downloads the video, plays it as a
 * preview, and lets the user like, share or set it as the system live wallpaper. newInstance shows
 * an interstitial and then starts this screen; initView fills the counters, starts the download,
 * subscribes to the view model and loads a banner; getData fetches like status, wires the buttons
 * and registers a broadcast receiver. A successful download writes the local path into
 * currentItem.pathImage, and the view model then supplies a player through exoPlayerLiveData.
 * setLive either opens an unlock dialog or hands that path to the system live wallpaper preview,
 * whose result onActivityForResult checks. onDestroy releases the player, unregisters the receiver
 * and deletes the downloaded video.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import com.priberio.mytools.base.BaseActivity
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.PermissionUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutDetailLiveWallpaperBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.shareApp
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.services.LiveWallpaperServices
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import com.norribex.admodule.manager.CemAdManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Hilt-generated base class extends BaseActivity, so this class runs as an activity and is
 * started with an Intent.
 */
@AndroidEntryPoint(BaseActivity::class)
class LiveWallpaperDetailFragment :
    Hilt_LiveWallpaperDetailFragment<LayoutDetailLiveWallpaperBinding>() {

    companion object {

        /**
         * Extra key for the Gson-serialized WallpaperDetailModel, written in newInstance and read
         * back by currentItem.
         */
        private const val CURRENT_ITEM = "current_item"
        /**
         * Action the receiver filters on; SURFACE_DESTROY is the boolean extra it checks.
         */
        const val LIVE_WALLPAPER_ACTION = "live_wallpaper_action"
        const val SURFACE_DESTROY = "surface_destroy"

        @JvmStatic
        fun newInstance(
            context: Context,
            newValue: WallpaperDetailModel
        ) {
            // The screen opens only inside the interstitial callback, and context must be an
            // Activity or the cast throws ClassCastException.
            CemAdManager.getInstance(context).showInterstitialReloadCallback(
                context as Activity,
                "inter_preview",
                {
                    // State code 0 records the open; a null id falls back to "live_wallpaper".
                    ConstAnalytics.wallpaperPreviewState(context, "live_wallpaper", newValue._id ?: "live_wallpaper", "live_wallpaper", 0)
                    val intent = Intent(context, LiveWallpaperDetailFragment::class.java)
                    intent.putExtra(CURRENT_ITEM, Gson().toJson(newValue))
                    context.startActivity(intent)
                }
            )
        }
    }

    override fun binding(): LayoutDetailLiveWallpaperBinding {
        return LayoutDetailLiveWallpaperBinding.inflate(
            layoutInflater
        )
    }

    private val wallpaperViewModel: WallpaperViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    /**
     * Parsed once on first use; Gson returns null when the extra is missing. The same mutable
     * object is shared by all methods, and its pathImage is filled in after download.
     */
    private val currentItem by lazy {
        return@lazy Gson().fromJson(
            intent?.getStringExtra(CURRENT_ITEM),
            WallpaperDetailModel::class.java
        )
    }

    override fun initView() {
        initViewInformation()
        // Starts the download and also subscribes to every view model stream this screen uses.
        downLoadVideo()
        loadBanner()
    }

    override fun getData() {
        currentItem?._id?.let { wallpaperViewModel.getWallpaperLikeStatus(it) }
        onCallback()
        // Paired with unregisterReceiver in onDestroy.
        registerBoardCast()
    }

    private var broadcastReceiver: BroadcastReceiver? = null

    private fun registerBoardCast() {
        val intentFilter = IntentFilter(LIVE_WALLPAPER_ACTION)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The wallpaper service reports that its surface went away; restart the preview.
                if (intent.getBooleanExtra(SURFACE_DESTROY, false)) {
                    // Rebuilds the preview through the view model from the same item, whose
                    // pathImage is already set by the download.
                    currentItem?.let { initializePlayer(it) }
                }
            }
        }
        registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun onCallback() {
        binding.imvBack.setOnClickListener {
            // Each action reports its own state code: 1 back, 2 share, 3 set, 4 like.
            wallpaperPreviewState(1)
            onBackPressed()
        }
        // The set button and the download control run the same permission-gated setLive flow.
        binding.btnSetWallpaper.setWallpaperLive()
        binding.ctrlHeart.setSingleClick {
            wallpaperPreviewState(4)
            currentItem?._id?.let { wallpaperViewModel.setWallpaperLikeStatus(it) }
        }
        binding.ctrlDown.setWallpaperLive()
        binding.imvShare.setSingleClick {
            wallpaperPreviewState(2)
            shareApp()
        }
    }

    /**
     * Coin amount passed to the unlock dialog: 20 when isFree is true, otherwise 100, including
     * when isFree is null.
     */
    private val coins: Int
        get() {
            if (currentItem.isFree == true) {
                return 20
            }
            return 100
        }

    private fun View.setWallpaperLive() {
        this.setSingleClick {
            // API 30 and below ask for WRITE_EXTERNAL_STORAGE, newer versions
            // READ_EXTERNAL_STORAGE; both pass setLive as the callback.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                PermissionUtil.checkPermissionRunTime(
                    this@LiveWallpaperDetailFragment,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    { setLive() },
                    1013
                )
            } else {
                PermissionUtil.checkPermissionRunTime(
                    this@LiveWallpaperDetailFragment,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    { setLive() },
                    1013
                )
            }
        }
    }

    fun setLive() {
        wallpaperPreviewState(3)
        // The unlock dialog appears only when all three hold: shareViewModel has no record of this
        // id, the user is not VIP, and isFree is exactly false, so a null isFree goes straight to
        // setting.
        if (!shareViewModel.isExistWallpaper(currentItem._id.toString()) && !DataSave.isVip && currentItem.isFree == false) {
            showDialogFragment(
                UnlockWallpaperFragment.newInstance(
                    currentItem._id.toString(), coins, "live_wallpaper"
                )
            )
        } else {
            // A null path means the download has not finished, so it is started again and the user
            // must tap once more after Success.
            if (currentItem.pathImage == null) {
                wallpaperViewModel.downloadVideoLive(currentItem)
            } else {
                wallpaperViewModel.putDownloadWallpaper(currentItem._id.toString())
                try {
                    // The preview player is released first. The overlay stays visible until a new
                    // player arrives through exoPlayerLiveData, for example after the
                    // SURFACE_DESTROY broadcast.
                    stopExoPlayer()
                    binding.animationLayout.visible()
                    // The file path is stored in DataSave as the preview wallpaper before the
                    // system preview opens.
                    DataSave.previewWallpaperOne = currentItem.pathImage
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(
                            this,
                            LiveWallpaperServices::class.java
                        )
                    )
                    // The result comes back through onActivityForResult.
                    startActivityForResult(intent)
                } catch (e: Exception) {
                    // If the direct preview intent throws, the path is saved as the current
                    // wallpaper and the generic chooser opens; if no chooser exists, a long toast
                    // is shown.
                    DataSave.currentWallpaperOne = currentItem.pathImage
                    try {
                        startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
                    } catch (e2: ActivityNotFoundException) {
                        Toast.makeText(
                            this,
                            this.getString(R.string.error_wallpaper_chooser),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun initViewInformation() {
        currentItem?.let {
            // Null counts display as 0.
            binding.txtDown.text = AppUtils.getValueNumberString(it.downloads ?: 0)
            binding.txtHeart.text = AppUtils.getValueNumberString(it.like_count ?: 0)
        }
    }


    private fun loadBanner() {
        // When getRuOrUA is true, a MAX banner replaces the frame's content and the frame is
        // hidden on failure; otherwise CemAdManager loads the "banner_preview" placement.
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(this, {
                binding.frameBanner.removeAllViews()
                binding.frameBanner.addView(it, 0)
            }, { binding.frameBanner.gone() })
        } else {
            CemAdManager.getInstance(this).loadBannerAndShowByActivity(
                this, binding.frameBanner, "banner_preview"
            )
        }
    }

    private fun downLoadVideo() {
        currentItem?.let { wallpaperViewModel.downloadVideoLive(it) }
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so it stops only when the
            // screen is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                wallpaperViewModel.downLoad.collect {
                    when (it) {
                        is Resource.Loading -> {
                            binding.animationLayout.visible()
                            // Setting is disabled while loading so setLive cannot run against a
                            // half-written file.
                            binding.btnSetWallpaper.isEnabled = false
                        }

                        is Resource.Success -> {
                            // Once pathImage is non-null, setLive takes the set path instead of
                            // downloading again.
                            currentItem.pathImage = it.value
                            initializePlayer(currentItem)
                            binding.btnSetWallpaper.isEnabled = true
                        }

                        is Resource.Failure -> {
                            // On failure the button is re-enabled and pathImage stays null, so the
                            // next tap retries the download.
                            binding.animationLayout.gone()
                            binding.btnSetWallpaper.isEnabled = true
                        }

                        else -> {}
                    }
                }
            }
        }

        wallpaperViewModel.apply {
            countDownloads.observe(this@LiveWallpaperDetailFragment) {
                binding.txtDown.text =
                    AppUtils.getValueNumberString(it.downloads)
            }
            isLike.observe(this@LiveWallpaperDetailFragment) {
                // Any is_liked value other than -1 counts as liked; setLike below uses the same
                // mapping.
                binding.imvHeart.isSelected = it.is_liked != -1
                binding.txtHeart.text =
                    AppUtils.getValueNumberString(it.like_count)
            }
            setLike.observe(this@LiveWallpaperDetailFragment) {
                binding.imvHeart.isSelected = it.is_liked != -1
                binding.txtHeart.text =
                    AppUtils.getValueNumberString(it.like_count)
            }
            exoPlayerLiveData.observe(this@LiveWallpaperDetailFragment) {
                // A null value, as set by stopExoPlayer, is ignored here.
                it?.apply {
                    getLogInstance().e(this.toString())
                    binding.playView.player = this
                    binding.animationLayout.gone()
                }
            }
        }
    }

    private fun initializePlayer(item: WallpaperDetailModel) {
        // Player creation is delegated to the view model, and the result arrives through the
        // exoPlayerLiveData observer.
        wallpaperViewModel.changeCurrentWallpaper(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs the counter that onActivityForResult increments.
        getLogInstance().e(AnalyticsManager.wallpaperInstall)
    }

    private fun stopExoPlayer() {
        // The view is detached before stop and release, then the LiveData is cleared so the
        // observer skips it and later calls find nothing to release.
        if (wallpaperViewModel.exoPlayerLiveData.value != null) {
            binding.playView.player = null
            wallpaperViewModel.exoPlayerLiveData.value?.stop()
            wallpaperViewModel.exoPlayerLiveData.value?.release()
            wallpaperViewModel.exoPlayerLiveData.value = null
        }
    }

    private fun wallpaperPreviewState(stateEvent: Int) {
        ConstAnalytics.wallpaperPreviewState(this, "live_wallpaper", currentItem?._id ?: "live_wallpaper", "live_wallpaper", stateEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the receiver removed before the downloaded video is deleted.
        stopExoPlayer()
        unregisterReceiver(broadcastReceiver)
        FileDownUtils.deleteVideoWallpaper(currentItem)
    }

    override fun onActivityForResult(data: Intent?, resultCode: Int?) {
        super.onActivityForResult(data, resultCode)
        // Success requires both RESULT_OK and the system reporting a live wallpaper from this
        // package. Then the path becomes the current wallpaper, the install counter rises, a toast
        // shows and the screen closes; otherwise nothing happens.
        if (resultCode == RESULT_OK) {
            val wallpaperInfo = WallpaperManager.getInstance(this).wallpaperInfo
            if (wallpaperInfo != null && wallpaperInfo.packageName == packageName) {
                DataSave.currentWallpaperOne = currentItem.pathImage
                AnalyticsManager.wallpaperInstall++
                toast(this.getString(R.string.live_wallpaper_set_successfully))
                onBackPressed()
            }
        }
    }
}
