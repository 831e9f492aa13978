/*
 * Shows a preview of one home-screen widget, passed in as JSON, across three pager pages. From
 * here the user can set the widget, edit it, like it, share it, and pick or apply a wallpaper. The
 * companion `launch` shows an interstitial ad first; then `startActivity` puts the item in the
 * ITEM_WIDGET extra, and `currentItem` parses it back. `initView` builds the pager, the like state
 * and the banner, and `getData` wires the buttons and bottom sheets. `initImage` stores the chosen
 * wallpaper in `wallpaperPath`, which the set-wallpaper button reads. Setting a widget goes
 * through `convertData`, which builds a HomePageWidget, reuses or downloads its image, and hands
 * it to `widgetViewModel`.
 */
package com.priberio.snapkit.ui.activity

import com.priberio.mytools.base.BaseActivity
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.admodule.manager.CemAdManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.priberio.mytools.tools.PermissionUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.invisible
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.request.LikePreviewRequest
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.databinding.ActivityPreviewWidgetBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.bottom.EditWallpaperDetailBottomSheet
import com.priberio.snapkit.ui.fragment.widget.PopUpSetWidget
import com.priberio.snapkit.ui.fragment.widget.UnlockWidgetFragment
import com.priberio.snapkit.ui.fragment.widget.preview.ChangeWallpaperBottomSheetDialog
import com.priberio.snapkit.ui.fragment.widget.preview.OtherChildWidgetPreviewFragment
import com.priberio.snapkit.ui.fragment.widget.preview.SetWallpaperFragment
import com.priberio.snapkit.ui.viewmodel.CustomViewModel
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PreviewWidgetActivity as the superclass, and it extends BaseActivity, so
 * `binding`, `initView`, `getData` and `onActivityForResult` below are overrides of hooks declared
 * by that base class.
 */
@AndroidEntryPoint(BaseActivity::class)
class PreviewWidgetActivity : Hilt_PreviewWidgetActivity<ActivityPreviewWidgetBinding>() {
    /**
     * All four view models are scoped to this activity through `viewModels()`; in this class
     * `customIconViewModel` is only asked to load the home page in `getData`.
     */
    private val customIconViewModel: CustomViewModel by viewModels()
    private val widgetViewModel: WidgetViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * `getData` creates this sheet once, and every tap on btnChangePaper shows the same instance;
     * the detail sheet and `setWallpaperFragment` are instead replaced with a new instance each
     * time they open.
     */
    private var mEditWallpaperBottomSheetDialog: ChangeWallpaperBottomSheetDialog? = null
    private var mEditWallpaperDetailBottomSheet: EditWallpaperDetailBottomSheet? = null
    private var setWallpaperFragment: SetWallpaperFragment? = null
    /**
     * Parsed lazily on first access; Gson returns null for a missing extra, which is why every use
     * goes through `?.let` or `?.id ?: "widget"`, and screens silently skip their setup when the
     * extra is absent.
     */
    private val currentItem by lazy {
        Gson().fromJson(
            intent.getStringExtra(ITEM_WIDGET),
            HomePageWidgetData::class.java
        )
    }

    /**
     * Null until `initImage` runs; the set-wallpaper button branches on it: an empty string
     * applies the bundled preview image, while any other non-null path opens SetWallpaperFragment.
     */
    private var wallpaperPath: String? = null
    /**
     * Read once when the activity is constructed and sent with both the like lookup and the like
     * toggle request.
     */
    private val deviceId = (MyUtilsWidget.getDeviceId())

    override fun binding(): ActivityPreviewWidgetBinding {
        return ActivityPreviewWidgetBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The coin reward is guarded by a stored flag that is cleared right after granting, so a
     * non-VIP user gets the 10 coins only once even though this runs on every activity creation.
     */
    override fun initView() {
        initViewPager()
        initViewLike()
        loadBanner()
        if (CoinsManager.getCoinsWidget() && !DataSave.isVip()) {
            CoinsManager.plusCoins(10)
            CoinsManager.setCoinsWidget(false)
            toast(getString(R.string.you_have_got_ten_coins_widget))
        }
    }

    /**
     * The change-wallpaper sheet gets three callbacks: pick a photo from the gallery, open a
     * per-category detail sheet, or use a wallpaper directly; both wallpaper paths log the widget
     * id (or "widget") and the wallpaper id before calling `initImage`.
     */
    override fun getData() {
        viewFullScreen()
        customIconViewModel.getHomePage(this@PreviewWidgetActivity)
        mEditWallpaperBottomSheetDialog = ChangeWallpaperBottomSheetDialog.newInstance({
            onPickPhoto()
        }, onSeeAll = { categoryWallPaper ->
            mEditWallpaperDetailBottomSheet = EditWallpaperDetailBottomSheet.newInstance({ path, id ->
                ConstAnalytics.widgetWallpaperClickWallpaper(
                    this,
                    currentItem?.id ?: "widget",
                    id
                )
                // Routing through `initImage` both shows the image and records the path, so a
                // later tap on btnSetWallPaper uses this choice.
                initImage(path)
            }, category = categoryWallPaper)
            showBottomSheetDialogFragment(mEditWallpaperDetailBottomSheet)
        }, { path, id ->
            ConstAnalytics.widgetWallpaperClickWallpaper(this, currentItem?.id ?: "widget", id)
            initImage(path)
        })
        binding.apply {
            btnChangePaper.setOnClickListener {
                logEventPreviewWidget(9)
                showBottomSheetDialogFragment(mEditWallpaperBottomSheetDialog)
            }
            btnSetWallPaper.setOnClickListener {
                logEventPreviewWidget(8)
                // Only an exact empty string takes this branch; a null path falls to the else
                // branch, where `let` does nothing.
                if (wallpaperPath == "") {
                    // Empty path: apply the default preview image to home and lock screens
                    this@PreviewWidgetActivity.lifecycleScope.launch(Dispatchers.IO) {
                        Glide.with(this@PreviewWidgetActivity)
                            .asBitmap()
                            .load(R.drawable.bg_local_preview)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // `onResourceReady` receives the decoded drawable as a bitmap,
                                    // so both wallpaper targets are set from one decode.
                                    val wallpaperManager =
                                        WallpaperManager.getInstance(this@PreviewWidgetActivity)
                                    wallpaperManager.setBitmap(resource)
                                    // The plain `setBitmap` call has no target flag; from API 24,
                                    // a second call with FLAG_LOCK, no crop rectangle and backup
                                    // allowed explicitly sets the lock screen too, which older
                                    // versions cannot target separately.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                                    }
                                    toast(getString(R.string.set_wall_all))
                                }

                                // Nothing to release here because the bitmap is handed to
                                // WallpaperManager immediately and never kept by this target.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                } else {
                    wallpaperPath?.let {
                        setWallpaperFragment = SetWallpaperFragment.newInstance(it)
                        showBottomSheetDialogFragment(setWallpaperFragment)
                    }
                }
            }

            imgBack.setSingleClick {
                logEventPreviewWidget(2)
                onBackPressedWithAds()
            }
            imgShare.setSingleClick {
                logEventPreviewWidget(3)
                downloadViewModel.shareThisPreview(this@PreviewWidgetActivity)
            }

        }
        setWidget()
    }

    /**
     * The three pages show the same item, built with arguments 0, 1 and 3, so pager position 2
     * holds the fragment created with 3; all tab titles are empty strings.
     */
    private fun initViewPager() {
        currentItem?.let { homePageWidgetData ->
            val adapter = ViewPagerAdapter(this)
            adapter.addFragment(
                OtherChildWidgetPreviewFragment.newInstance(0, homePageWidgetData),
                ""
            )
            adapter.addFragment(
                OtherChildWidgetPreviewFragment.newInstance(1, homePageWidgetData),
                ""
            )
            adapter.addFragment(
                OtherChildWidgetPreviewFragment.newInstance(3, homePageWidgetData),
                ""
            )
            binding.viewPaperTheme.adapter = adapter
            // With the limit equal to the item count (3), every page stays alive, so switching
            // tabs does not recreate the preview fragments.
            binding.viewPaperTheme.offscreenPageLimit = adapter.itemCount
            binding.viewPaperTheme.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Example: selecting the third tab (position 2) shows the wallpaper layout and
                    // makes `viewParent` invisible, which keeps its space in the layout; positions
                    // 0 and 1 remove the wallpaper layout with `gone` instead.
                    if (position == 2) {
                        binding.layoutWallpaper.visible()
                        binding.viewParent.invisible()
                    } else {
                        binding.layoutWallpaper.gone()
                        binding.viewParent.visible()

                    }
                }
            })
            TabLayoutMediator(
                binding.tabTheme, binding.viewPaperTheme
            ) { tab, position ->
                tab.text = adapter.getTitle(position)
                binding.viewPaperTheme.setCurrentItem(tab.position, true)

            }.attach()
        }
    }

    /**
     * Called from `onResume`, so the lock icons are recomputed after returning from the unlock
     * dialog or the editor. A positive coin price for a non-VIP user shows the VIP icons, and a
     * zero price shows the normal ones. A true result from `isExitsLDWidget` (the widget is
     * already saved) then forces the normal icons regardless of price.
     */
    private fun initViewCoin() {
        currentItem?.let { homePageWidgetData ->
            homePageWidgetData.coin?.let { coin ->
                if (coin.toInt() > 0 && !DataSave.isVip()) {
                    binding.imgTick.setImageResource(R.drawable.ic_vip_inapp)
                    binding.imgEdit.setImageResource(R.drawable.ic_vip_inapp)
                } else {
                    binding.imgTick.setImageResource(R.drawable.ic_tick_white)
                    binding.imgEdit.setImageResource(R.drawable.ic_edit_new_design)
                }
            }
            shareViewModel.isExitsLDWidget(homePageWidgetData.id.toString())
                .observe(this@PreviewWidgetActivity) {
                    if (it) {
                        binding.imgTick.setImageResource(R.drawable.ic_tick_white)
                        binding.imgEdit.setImageResource(R.drawable.ic_edit_new_design)
                    }
                }
        }
    }

    /**
     * Fetches the like state for this item and device, then keeps the row in sync through
     * `likeStatusData`. The row is hidden when `like_count` is 0, and any `is_liked` value other
     * than -1 shows the filled heart. Tapping the row sends a like request with the same id and
     * device id.
     */
    private fun initViewLike() {
        currentItem?.let { homePageWidgetData ->
            downloadViewModel.getLikeWidget(
                this, LikePreviewRequest(
                    homePageWidgetData.id, deviceId
                )
            )
            downloadViewModel.likeStatusData.observe(this) {
                if (it != null) {
                    binding.llLike.visibility = if (it.like_count > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.txtLikeCount.text = AppUtils.getValueNumberString(it.like_count)
                    binding.imgLike.setImageResource(
                        if (it.is_liked != -1) R.drawable.ic_heart_widget else R.drawable.ic_like_preview
                    )

                }
            }
            binding.llLike.setOnClickListener {
                logEventPreviewWidget(4)
                downloadViewModel.putLikeWidget(
                    this@PreviewWidgetActivity, LikePreviewRequest(
                        homePageWidgetData.id, deviceId
                    )
                )
            }
        }
    }

    /**
     * Picks one of two banner sources based on `CountryUtils.getRuOrUA`. BannerMaxManager returns
     * a view that replaces whatever is in `frameBanner`, or hides the frame on failure. Otherwise,
     * CemAdManager loads the "banner_preview" placement inside `repeatOnLifecycle(RESUMED)`, which
     * reruns the load on every resume and cancels it when the activity leaves the resumed state.
     */
    private fun loadBanner() {
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(
                this@PreviewWidgetActivity, onSuccess = {
                    binding.frameBanner.removeAllViews()
                    binding.frameBanner.addView(it, 0)

                }, onFailed = {
                    binding.frameBanner.gone()

                }
            )
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    CemAdManager.getInstance(this@PreviewWidgetActivity)
                        .loadBannerAndShowByActivity(
                            this@PreviewWidgetActivity,
                            binding.frameBanner,
                            "banner_preview"
                        )
                }
            }
        }
    }

    /**
     * Both buttons use `setSingleClick`; the edit button opens EditWidgetActivity without any coin
     * check, while the set button goes through the unlock gate below.
     */
    private fun setWidget() {
        binding.btnSetWidget.setSingleClick {
            logEventPreviewWidget(5)

            currentItem?.let { homePageWidgetData ->
                homePageWidgetData.coin?.let { coin ->
                    if (!shareViewModel.isExistWidget(homePageWidgetData.id.toString()) && !DataSave.isVip() && coin > 0) {
                        ConstAnalytics.widgetUnLockShowIap(
                            this, "widget",
                            homePageWidgetData.id ?: "widget",
                            intent.getStringExtra(CATEGORY) ?: "category",
                            0
                        )
                        showDialogFragment(
                            UnlockWidgetFragment.newInstance(
                                item = homePageWidgetData,
                                coins = 200,
                                buttonName = "set_widget",
                                category = intent.getStringExtra(CATEGORY) ?: "category"
                            )
                        )
                    } else {
                        showDialogFragment(
                            PopUpSetWidget.newInstance(
                                onClick = {
                                    logEventPreviewWidget(6)
                                    convertData(homePageWidgetData, it)
                                }
                            )
                        )
                    }
                }
            }
        }
        binding.btnEditWidget.setSingleClick {
            currentItem?.let { homePageWidgetData ->
                logEventPreviewWidget(7)
                EditWidgetActivity.launch(
                    this,
                    homePageWidgetData,
                    intent.getStringExtra(CATEGORY) ?: "category"
                )
            }
        }
    }

    /**
     * Records the download on the server, then maps the preview item into a fresh HomePageWidget.
     * The new widget has no image or app lists, `idWidget` -1, `typeCustom` 0 and `batteryMode`
     * on, and it is stamped with the current time. It is saved only after a local image file is
     * known.
     */
    private fun convertData(myWidgetData: HomePageWidgetData, type: Int) {
        downloadViewModel.postDownloadWidget(this, myWidgetData.id.toString())
        val widget = HomePageWidget(
            type = myWidgetData.type,
            style = myWidgetData.style,
            folder = myWidgetData.folder,
            textColor = myWidgetData.textColor,
            battery = myWidgetData.battery,
            listImage = null,
            currentImage = 0,
            listApp = null,
            currentTime = System.currentTimeMillis(),
            bgBorder = myWidgetData.bgBorder,
            bgColor = myWidgetData.bgColor,
            colorEdit = myWidgetData.colorEdit,
            text = myWidgetData.text,
            font = myWidgetData.font,
            batteryMode = true,
            listImageGrid = null,
            timeBreakUp = DataConfig.timeMillis(),
            isRandomPhoto = 0,
            pathImage = when (type) {
                // Example: a type equal to `SizeWidget.w4x2.ordinal` selects `mediumImage`; any
                // value other than the 2x2 and 4x2 ordinals selects `bigImage`.
                SizeWidget.w2x2.ordinal -> {
                    myWidgetData.smallImage
                }

                SizeWidget.w4x2.ordinal -> {
                    myWidgetData.mediumImage
                }

                else -> {
                    myWidgetData.bigImage
                }
            },
            idWidget = -1,
            sizeWidget = type,
            typeCustom = 0
        )
        // The remote image path is the lookup key; if a file for this widget and size already
        // exists, `pathImage` is swapped to that local name and saved without downloading again.
        if (FileDownUtils.isWidgetNewExits(widget, type, widget.pathImage.toString())) {
            widget.pathImage =
                FileDownUtils.getWidgetNewByName(widget, type, widget.pathImage.toString())
            widgetViewModel.setWidget(this@PreviewWidgetActivity, widget, true)
        } else {
            FileDownUtils.onDownloadWidgetHome(
                widget,
                type,
                object : FileDownUtils.DownloadFileCallback {
                    // Success replaces the remote path with the downloaded file name before
                    // saving, so the saved widget always points at the local file.
                    override fun onDownloadSuccess(fileName: String) {
                        widget.pathImage = fileName
                        widgetViewModel.setWidget(this@PreviewWidgetActivity, widget, true)
                    }

                    override fun onProgressUpdate(progress: Int) {
                        // Progress is only logged; the screen shows no download progress.
                        logInstance.e(progress)
                    }

                    override fun onDownloadFail(exception: IOException) {
                    }
                })
        }
    }

    /**
     * Stores the path before loading, so a null argument clears `wallpaperPath` and leaves the
     * current image in place. Glide center-crops the image, skips disk caching and animation, and
     * falls back to the bundled preview image if the load fails.
     */
    private fun initImage(path: String? = null) {
        wallpaperPath = path

        try {
            path?.let {
                val requestOptions = RequestOptions()
                    .transform(CenterCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                Glide.with(this)
                    .load(it)
                    .error(R.drawable.bg_local_preview)
                    .apply(requestOptions)
                    .into(binding.imgWallpaper)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onPickPhoto() {
        // Up to API 30 the write-storage permission is requested, and above it the read permission
        // is requested; either way `pickPhoto` runs once the permission check passes, with the
        // same request code.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtil.checkPermissionRunTime(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { pickPhoto() }, 1013
            )
        } else {
            PermissionUtil.checkPermissionRunTime(
                this, (Manifest.permission.READ_EXTERNAL_STORAGE),
                { pickPhoto() }, 1013
            )
        }
    }

    private fun pickPhoto() {
        // This is the base class's one-argument `startActivityForResult`; the chosen image comes
        // back through `onActivityForResult` below.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        )
    }


    /**
     * Turns the picked content Uri into a file path by reading the MediaStore DATA column from the
     * first row. Any failure while reading the row shows the pick-error snackbar, and the
     * `finally` block always closes the cursor.
     */
    override fun onActivityForResult(data: Intent?, onResultCode: Int?) {
        super.onActivityForResult(data, onResultCode)
        val selectedImage = data!!.data
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        if (selectedImage != null) {
            val cursor = contentResolver.query(
                selectedImage,
                filePathColumn, null, null, null
            )
            if (cursor != null) {
                try {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    val picturePath: String = cursor.getString(columnIndex)
                    initImage(picturePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSnackBar(binding.root, getString(R.string.error_pick_image))
                } finally {
                    cursor.close()
                }
            }
        }
    }

    /**
     * Every analytics call on this screen goes through here, with the item id (or "widget"), the
     * category extra (or "category") and the step number passed by the caller.
     */
    private fun logEventPreviewWidget(stateEvent: Int) {
        ConstAnalytics.tabWidgetPreviewEvent(
            this, currentItem?.id ?: "widget", intent.getStringExtra(CATEGORY) ?: "category",
            stateEvent
        )
    }


    /**
     * Fullscreen mode and the lock icons are reapplied on every resume, and when `getRuOrUA` is
     * true an interstitial is preloaded.
     */
    override fun onResume() {
        super.onResume()
        viewFullScreen()
        initViewCoin()
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.loadInterstitialMax(this)
        }
    }

    companion object {
        private const val ITEM_WIDGET = "item_widget"
        private const val CATEGORY = "CATEGORY"
        /**
         * The context must be an Activity because both ad managers receive it cast to one; the
         * activity opens only from the ad callback, after the interstitial step finishes.
         */
        fun launch(context: Context, homePageWidgetData: HomePageWidgetData, category: String) {
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(
                    context as Activity
                ) {
                    startActivity(context, homePageWidgetData, category)
                }
            } else {
                CemAdManager.getInstance(context)
                    .showInterstitialReloadCallback(context as Activity, "inter_preview") {
                        startActivity(context, homePageWidgetData, category)
                    }
            }
        }

        /**
         * Logs step 1 for this item, then serialises the item to JSON under ITEM_WIDGET, the same
         * key `currentItem` parses on the receiving side.
         */
        private fun startActivity(
            context: Context,
            homePageWidgetData: HomePageWidgetData,
            category: String
        ) {
            ConstAnalytics.tabWidgetPreviewEvent(
                context,
                homePageWidgetData.id ?: "widget",
                category,
                1
            )
            val it = Intent(context, PreviewWidgetActivity::class.java)
            it.putExtra(ITEM_WIDGET, Gson().toJson(homePageWidgetData))
            it.putExtra(CATEGORY, category)
            context.startActivity(it)
        }
    }
}
