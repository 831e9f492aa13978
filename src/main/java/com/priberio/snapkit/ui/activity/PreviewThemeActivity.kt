/*
 * Shows a preview of one theme that arrives as JSON in the launch intent and lets the user
 * customise it before installing. The parsed original (currentItem) stays unchanged, while a deep
 * copy (newItem) takes the edits from the wallpaper, colour and icon bottom sheets. Apply merges
 * the chosen wallpaper into that copy, Cancel replaces it with a fresh copy, and "get theme" shows
 * an interstitial and then hands both items to ThemeInstallActivity. Icon files are downloaded
 * through DownloadViewModel and a DownloadDialog before the pager is built, and likes and reviews
 * flow through UserViewModel LiveData observed here. The companion's launch helpers show an
 * interstitial and start this activity from its callback.
 */
package com.priberio.snapkit.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.PermissionUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.invisible
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.ActivityPreviewThemeBinding
import com.priberio.snapkit.extensions.onTabSelected
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.ui.adapter.ViewPagerAdapter
import com.priberio.snapkit.ui.bottom.EditColorBottomSheet
import com.priberio.snapkit.ui.bottom.EditIconBottomSheet
import com.priberio.snapkit.ui.bottom.EditWallpaperBottomSheetDialog
import com.priberio.snapkit.ui.bottom.EditWallpaperDetailBottomSheet
import com.priberio.snapkit.ui.bottom.ReviewThemeBottomSheet
import com.priberio.snapkit.ui.dialog.DownloadDialog
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.UserViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation makes Hilt generate Hilt_PreviewThemeActivity as the superclass, with
 * BaseActivity, named in the argument, as its parent.
 */
@AndroidEntryPoint(BaseActivity::class)
class PreviewThemeActivity : Hilt_PreviewThemeActivity<ActivityPreviewThemeBinding>() {

    /**
     * Records whether the colour edit panel is slid in; showViewEdit is the only writer.
     */
    private var mIsFilterVisible = false
    /**
     * Reused for every slide; showViewEdit re-clones it from rootView each time, so constraints
     * from an earlier call never carry over.
     */
    private val mConstraintSet = ConstraintSet()

    /**
     * Editable working copy of currentItem, replaced by getData, Cancel and the icon sheet. Title,
     * icons, Apply, reviews, likes and "get theme" all read it, and it stays null only when
     * currentItem is null.
     */
    private var newItem: ChildContent? = null

    /**
     * loadBanner clears this flag, and both interstitial callbacks in launchActivity set it back
     * to true before ThemeInstallActivity starts.
     */
    internal var isLoadBanner = true
    /**
     * Parsed once, on first access, from the JSON extra written by startPreviewTheme. Gson gives
     * null for a missing extra, and every use here goes through a null check except the one passed
     * to launchActivity.
     */
    val currentItem: ChildContent? by lazy {
        Gson().fromJson(intent.getStringExtra(KEY_ITEM_SELECT), ChildContent::class.java)
    }
    private var dialogDownload: DownloadDialog? = null
    /**
     * Last wallpaper chosen: a path or URL from initImage(path), or a drawable resource id in text
     * form from the colour sheet. Empty means nothing has been picked yet.
     */
    private var myWallpaper = ""
    private lateinit var mEditColorBottomSheet: EditColorBottomSheet
    private lateinit var mEditIconBottomSheet: EditIconBottomSheet
    private lateinit var mEditWallpaperDetailBottomSheet: EditWallpaperDetailBottomSheet
    private lateinit var mEditWallpaperBottomSheetDialog: EditWallpaperBottomSheetDialog
    private lateinit var mReviewThemeBottomSheet: ReviewThemeBottomSheet

    private val userViewModel: UserViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    override fun binding() = ActivityPreviewThemeBinding.inflate(layoutInflater)
    /**
     * Builds the working copy before initViewData, because initViewData does nothing while newItem
     * is null. It then creates the edit sheets and wires the edit-panel buttons.
     */
    override fun getData() {
        currentItem?.let { newItem = copyOf(it) }
        initImage()
        initViewData()
        // Takes three callbacks: open the gallery, open a detail sheet for the chosen picDetail,
        // or use a picture directly. A direct pick shows the path and posts a download for its id.
        mEditWallpaperBottomSheetDialog =
            EditWallpaperBottomSheetDialog.newInstance({ onPickPhoto() }, { picDetail ->
                mEditWallpaperDetailBottomSheet =
                    EditWallpaperDetailBottomSheet.newInstance(
                        { path, id -> wallpaperDetailAction(this, path, id) }, picDetail
                    )
                // A new detail sheet is built on every selection so it carries that picDetail. Its
                // result goes to wallpaperDetailAction.
                showBottomSheetDialogFragment(mEditWallpaperDetailBottomSheet)
            }, { path, id ->
                initImage(path)
                downloadImage(id)
            })
        // The colour sheet returns a drawable resource id as text. It is stored in myWallpaper
        // before parsing, so Apply can add it to the wallpaper list.
        mEditColorBottomSheet = EditColorBottomSheet.newInstance({ wallpaper ->
            myWallpaper = wallpaper
            // toInt throws NumberFormatException on non-numeric text, and getDrawable throws on an
            // unknown id. Both are caught here, which leaves the shown image unchanged.
            try {
                binding.imgWallpaper.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        wallpaper.toInt()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // The icon sheet returns a whole replacement item. Redrawing through initViewData may
        // start a new icon download if that item's folder is missing or empty.
        mEditIconBottomSheet = EditIconBottomSheet.newInstance({ item ->
            this.newItem = item

            initViewData()
        })
        // Slides the colour panel back off screen but keeps the Cancel/Apply bar.
        binding.imvBack.setSingleClick {
            showViewEdit(false)
        }
        binding.btnWallpaper.setSingleClick {
            currentItem?.let {
                ConstAnalytics.themeClickCustomWallpaper(
                    this,
                    it.title ?: "theme",
                    it.category
                )
            }
            showViewEdit(true)
        }
        binding.btnColor.setSingleClick {
            showBottomSheetDialogFragment(mEditColorBottomSheet)
        }
        binding.btnImageView.setSingleClick {
            showBottomSheetDialogFragment(mEditWallpaperBottomSheetDialog)
        }
        binding.btnIcon.setSingleClick {
            currentItem?.let {
                ConstAnalytics.themeClickCustomIcons(
                    this,
                    it.title ?: "theme",
                    it.category
                )
            }
            showBottomSheetDialogFragment(mEditIconBottomSheet)
        }
    }

    /**
     * Deep copy by a JSON round trip, so the copy shares no nested lists with the source. Fields
     * that Gson skips, such as transient ones, come back at their defaults.
     */
    private fun copyOf(item: ChildContent): ChildContent =
        Gson().fromJson(Gson().toJson(item), ChildContent::class.java)

    /**
     * Wires the preview bar: close, customise, cancel, apply, like, review, download, share and
     * the tab listener.
     */
    override fun initView() {
        // repeatOnLifecycle cancels the collection when the activity leaves RESUMED and restarts
        // it on each resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectThemeState(this@PreviewThemeActivity)
            }
        }
        binding.imvClose.setSingleClick {
            ConstAnalytics.themePreviewClickX(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
            onBackPressedWithAds()
        }
        // Enters customise mode: it hides Customise and Download and shows the edit container
        // together with Cancel and Apply.
        binding.layoutCustom.setSingleClick {
            for (layout in arrayOf(binding.layoutCustom, binding.layoutDownload))
                layout.invisible()
            ConstAnalytics.themePreviewClickCustom(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
            for (layout in arrayOf(
                binding.constraintLayout,
                binding.layoutCancel,
                binding.layoutApply
            )) {
                layout.visible()
            }
        }
        // Leaves customise mode and discards the edits, restoring the same button layout that
        // Apply does.
        binding.layoutCancel.setSingleClick {
            showViewEdit(false)
            for (layout in arrayOf(binding.layoutCancel, binding.layoutApply))
                layout.invisible()
            for (layout in arrayOf(binding.layoutCustom, binding.layoutDownload))
                layout.visible()
            binding.constraintLayout.gone()
            // Cancel points newItem back at a fresh copy of currentItem, so later edits made
            // through newItem do not land on currentItem.
            if (newItem != currentItem) currentItem?.let { newItem = copyOf(it) }
            // initImage() always reloads from currentItem, so this restores the theme's own
            // picture and resets myWallpaper to that path. If the theme's wallpaper is null or 0,
            // nothing loads and myWallpaper keeps the picked value.
            if (!TextUtils.isEmpty(myWallpaper)) initImage()
            ConstAnalytics.themeClickCustomCancel(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
        }
        // Commits the edits into newItem only; currentItem is left as it is. The block is skipped
        // when either item is null.
        binding.layoutApply.setSingleClick {
            showViewEdit(false)
            binding.constraintLayout.gone()
            for (layout in arrayOf(binding.layoutCustom, binding.layoutDownload))
                layout.visible()
            for (layout in arrayOf(binding.layoutCancel, binding.layoutApply))
                layout.invisible()

            // The new wallpaper list is the original list plus myWallpaper when that is non-empty
            // and not already present. For example, [a, b] with c gives [a, b, c], and [a, b] with
            // b stays [a, b].
            newItem?.let { item ->
                val listWallpaper = ArrayList<String>()
                currentItem?.let { old ->
                    val listOld = old.listWallpaper
                    var isCheck = false
                    // A null original list leaves the new list empty before myWallpaper is
                    // considered.
                    if (listOld != null) {
                        for (wallpaper in listOld) {
                            listWallpaper.add(wallpaper)
                            if (wallpaper == myWallpaper) isCheck = true
                        }
                    }
                    if (!isCheck && !TextUtils.isEmpty(myWallpaper)) {
                        listWallpaper.add(myWallpaper)
                    }

                    item.listWallpaper = listWallpaper
                    // Widgets always come from the original, so a replacement item from the icon
                    // sheet cannot change them.
                    item.listWidget = old.listWidget
                }
            }

            ConstAnalytics.themeClickCustomApply(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
        }
        themeLikeAndDislike()

        themeReview()

        // Does nothing until a working copy exists. The edited copy and the original both go on to
        // the install screen.
        binding.layoutDownload.setSingleClick {
            newItem?.let { item ->
                ConstAnalytics.themePreviewClickGetTheme(
                    this,
                    currentItem?.title ?: "theme",
                    currentItem?.category ?: "category"
                )
                launchActivity(item, currentItem!!)
            }
        }
        // The tab at position 3 greys out Customise and stops its shimmer. Any other tab, or a
        // null tab whose position is not 3, turns it back on.
        binding.tabTheme.onTabSelected {
            binding.layoutCustom.apply {
                if (it?.position == 3) {
                    isEnabled = false
                    alpha = 0.3f
                    binding.shimmerCustom.stopShimmer()
                } else {
                    isEnabled = true
                    alpha = 1f
                    binding.shimmerCustom.startShimmer()
                }
            }
        }
        binding.imvShare.setSingleClick {
            ConstAnalytics.themePreviewClickShare(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
            downloadViewModel.shareThisPreview(this)
        }
    }

    /**
     * CountryUtils picks the ad network. In both branches the install screen opens only inside the
     * ad callback, after isLoadBanner is set.
     */
    private fun launchActivity(itemNew: ChildContent, itemOld: ChildContent) {
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.showInterstitialAdNoTime(this) {
                isLoadBanner = true
                ThemeInstallActivity.startActivity(this, itemNew, itemOld)
            }
        } else {
            CemAdManager.getInstance(this)
                .showInterstitialReloadCallback(this, "inter_detail", {
                    isLoadBanner = true
                    ThemeInstallActivity.startActivity(this, itemNew, itemOld)
                })
        }
    }

    /**
     * Clears the flag first, then asks the ad manager to fill frameBanner under the
     * "banner_preview" placement.
     */
    internal fun loadBanner() {
        isLoadBanner = false
        CemAdManager.getInstance(this)
            .loadBannerAndShowByActivity(this, binding.frameBanner, "banner_preview")
    }

    /**
     * When a user id is stored, asks for the initial like state, using newItem's id or
     * currentItem's when there is no copy. The LiveData observers and the click handler are
     * registered either way.
     */
    private fun themeLikeAndDislike() {
        if (DataSave.idUser != "") {
            val id = if (newItem == null) {
                currentItem?._id.toString()
            } else {
                newItem?._id.toString()
            }
            userViewModel.isCheckLiked(this, DataSave.idUser.toString(), id)
        }
        // Result of a like toggle: any is_liked other than -1 counts as liked. On a non-VIP user's
        // first like while the favourite mission flag is set, the flag is cleared and 10 coins are
        // added, so the reward is paid at most once.
        userViewModel.themeLiked.observe(this) {
            it?.let {
                if (it.is_liked != -1) {
                    binding.imvLike.setImageResource(R.drawable.ic_liked_preview)
                    if (CoinsManager.getCoinsFavorite() && !DataSave.isVip) {
                        CoinsManager.setCoinsFavorite(false)
                        CoinsManager.plusCoins(10)
                        toast(
                            this,
                            getString(R.string.you_have_got_twenty_coins_for_mission_add_favorites)
                        )
                    }
                }
                else binding.imvLike.setImageResource(R.drawable.ic_like_preview)
            }
        }
        // Result of the initial check. It only sets the icon and never touches coins.
        userViewModel.isThemeLiked.observe(this) { dislike ->
            dislike?.let {
                if (dislike.is_liked != -1) {
                    binding.imvLike.setImageResource(R.drawable.ic_liked_preview)
                }
                else binding.imvLike.setImageResource(R.drawable.ic_like_preview)
            }
        }

        // Without a user id, the tap shows a login message and opens LoginActivity. Otherwise it
        // toggles the like for the same id rule used above.
        binding.imvLike.setSingleClick {
            ConstAnalytics.themePreviewClickLove(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
            if (DataSave.idUser == "") {
                val message = getString(R.string.login_use_function)
                toast(this, message, 2000)
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                val id = if (newItem == null) {
                    currentItem?._id.toString()
                } else {
                    newItem?._id.toString()
                }
                userViewModel.themeLikeAndDislike(this, DataSave.idUser.toString(), id)
            }
        }
    }

    /**
     * Each tap builds a new review sheet from newItem's id and average rate plus the constant 1.
     * It needs a non-null working copy.
     */
    private fun themeReview() {

        binding.imvReview.setSingleClick {
            ConstAnalytics.themePreviewClickReviews(
                this,
                currentItem?.title ?: "theme",
                currentItem?.category ?: "category"
            )
            newItem?.let { item ->
                mReviewThemeBottomSheet = ReviewThemeBottomSheet.newInstance(
                    item._id,
                    item.rate_avg,
                    1
                )
                showBottomSheetDialogFragment(mReviewThemeBottomSheet)
            }
        }

        userViewModel.reviewResponse.observe(this) { }

        // true shows the thank-you snackbar and false shows the failure one; a null value is
        // ignored.
        userViewModel.isCheckAddReview.observe(this) {
            it?.let {
                if (it) showSnackBar(
                    binding.constraintLayout,
                    getString(R.string.thank_you_for_review)
                )
                else showSnackBar(binding.constraintLayout, getString(R.string.add_review_fail))
            }
        }
    }

    /**
     * textColor is stored without '#', so "FFFFFF" becomes "#FFFFFF" before parsing.
     */
    private fun initViewData() {
        newItem?.let { item ->
            binding.tvNameTheme.text = item.title
            binding.tvNameTheme.setTextColor(Color.parseColor("#" + item.textColor))
            try {
                // Icons on disk are reused only when the folder exists and is non-empty; otherwise
                // they are downloaded. Any exception from these checks closes the screen and asks
                // the user to download again.
                if (FileDownUtils.isIconThemeFolderExists(item)) {
                    if (FileDownUtils.getDirectoryIcon(item).isNullOrEmpty()) downloadIcon(item)
                    else initViewPager(item)
                } else downloadIcon(item)
            } catch (_: Exception) {
                finish()
                toast(
                    this,
                    getString(R.string.please_download_again),
                    2000
                )
            }
        }
    }

    /**
     * An empty id is ignored, so no download is posted.
     */
    internal fun downloadImage(imageId: String) {
        if (!TextUtils.isEmpty(imageId)) downloadViewModel.postDownloadWallpaper(
            this,
            imageId
        )

    }

    /**
     * Posts the download and shows a progress dialog. Its callback builds the pager on true, or
     * closes the screen with a toast on false. The dialog is kept in a field so onDestroy can
     * dismiss it.
     */
    private fun downloadIcon(item: ChildContent) {
        downloadViewModel.postDownload(this, item._id)
        dialogDownload = DownloadDialog(this, item) {
            if (it) initViewPager(item)
            else {
                finish()
                toast(
                    this,
                    getString(R.string.please_download_again),
                    2000
                )
            }
        }
        dialogDownload?.show()

    }

    /**
     * Dismisses any open download dialog, so its window is not left attached after the activity is
     * destroyed, then clears App.isShowing.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogDownload?.dismiss()
        App.isShowing = false
    }

    /**
     * Each call creates a new adapter. The loading runs in lifecycleScope on the main dispatcher,
     * so it is cancelled when the activity is destroyed.
     */
    private fun initViewPager(item: ChildContent) {
        val adapter = ViewPagerAdapter(this)
        lifecycleScope.launch(Dispatchers.Main) {
            loadViewPager(item, adapter, this@PreviewThemeActivity)
        }
    }

    /**
     * Loads the theme's own first wallpaper only when wallpaper is non-null and non-zero. The path
     * is url + folder + "/wallpaper1-min.png", so url "base/" with folder "t1" gives
     * "base/t1/wallpaper1-min.png".
     */
    private fun initImage() {
        currentItem?.let { item ->
            if (item.wallpaper == null || item.wallpaper != 0) {
                if (item.wallpaper != null)
                    try {
                        initImage("${item.url}${item.folder}/wallpaper1-min.png")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }
    }

    /**
     * Stores the path in myWallpaper before loading, so Apply and Cancel see it even if Glide
     * later fails. On error, bg_local_preview is shown instead.
     */
    internal fun initImage(path: String) {
        myWallpaper = path
        try {
            Glide.with(binding.imgWallpaper)
                .load(path)
                .error(R.drawable.bg_local_preview)
                .into(binding.imgWallpaper)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When shown, the panel's start and end are tied to the parent's, so it fills the width. When
     * hidden, its start is tied to the parent's end and its end is cleared, which parks it past
     * the right edge. The move takes 350 ms with an anticipate-overshoot curve.
     */
    private fun showViewEdit(show: Boolean) {
        mIsFilterVisible = show
        mConstraintSet.clone(binding.rootView)
        val id = binding.constraintLayoutColor.id
        if (mIsFilterVisible) {
            mConstraintSet.clear(id, ConstraintSet.START)
            mConstraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            mConstraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            mConstraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)
            mConstraintSet.clear(id, ConstraintSet.END)
        }
        val changeBounds = ChangeBounds()
        changeBounds.duration = 350
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        // beginDelayedTransition must run before applyTo, so the transition records the old bounds
        // and animates to the new ones.
        TransitionManager.beginDelayedTransition(binding.rootView as ViewGroup, changeBounds)
        mConstraintSet.applyTo(binding.rootView)
    }

    /**
     * Up to API 30 it asks for WRITE_EXTERNAL_STORAGE, and on later versions for
     * READ_EXTERNAL_STORAGE. Both use request code 1013 and pass pickPhoto as the callback.
     */
    private fun onPickPhoto() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtil.checkPermissionRunTime(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { pickPhoto() },
                1013
            )
        } else {
            PermissionUtil.checkPermissionRunTime(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                { pickPhoto() },
                1013
            )
        }

    }

    /**
     * Opens the system picker for external images; the chosen URI comes back through
     * onActivityForResult.
     */
    private fun pickPhoto() {
        val photoPicker = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPicker)
    }

    /**
     * Turns the returned content URI into a file path via the DATA column, ignoring a null intent
     * or URI. An empty cursor or a missing column makes the cursor calls throw; that is caught and
     * shown as a snackbar, and finally always closes the cursor.
     */
    override fun onActivityForResult(intent: Intent?, onResultCode: Int?) {
        super.onActivityForResult(intent, onResultCode)
        val selectedImage = intent?.data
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
                    val picturePath = cursor.getString(columnIndex)
                    initImage(picturePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSnackBar(binding.constraintLayoutColor, getString(R.string.error_pick_image))
                } finally {
                    cursor.close()
                }

            }
        }
    }

    /**
     * For the CountryUtils branch, an interstitial is loaded on every resume, ahead of
     * launchActivity's showInterstitialAdNoTime call.
     */
    override fun onResume() {
        super.onResume()
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.loadInterstitialMax(this)
        }
    }

    /**
     * Exposes the unedited original to callers outside this class, next to currentChildContent,
     * which exposes the edited copy.
     */
    val dataOld: ChildContent?
        get() {
        return currentItem
    }

    val currentChildContent get() = newItem

    /**
     * Sets DataSave.isCheckBack once the current time is past the stored DataSave.getCurrentDate,
     * then continues with the normal back handling.
     */
    override fun onBackPressedSupport() {
        if (System.currentTimeMillis() > DataSave.getCurrentDate) DataSave.isCheckBack = true
        super.onBackPressedSupport()
    }

    /**
     * All three launchers show an interstitial first and start the screen only from its callback.
     * Only launch also logs the theme click. The context must be an Activity, because each one
     * casts it.
     */
    companion object {
        private const val KEY_ITEM_SELECT = "key_item_select"
        fun launch(context: Context, item: ChildContent) {
            ConstAnalytics.tabThemeClickThemes(context, item.title ?: "theme", item.category)
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(context as Activity) {
                    startPreviewTheme(context, item)
                }
            } else {
                CemAdManager.getInstance(context)
                    .showInterstitialReloadCallback(context as Activity, "inter_preview", {
                        startPreviewTheme(context, item)
                    })
            }
        }

        fun launchRelated(context: Context, item: ChildContent) {
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(context as Activity) {
                    startPreviewTheme(context, item)
                }
            } else {
                CemAdManager.getInstance(context)
                    .showInterstitialReloadCallback(context as Activity, "inter_preview", {
                        startPreviewTheme(context, item)
                    })
            }
        }

        fun launchTimelines(context: Context, item: ChildContent) {
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(context as Activity) {
                    startPreviewTheme(context, item)
                }
            } else {
                CemAdManager.getInstance(context)
                    .showInterstitialReloadCallback(context as Activity, "inter_preview", {
                        startPreviewTheme(context, item)
                    })
            }
        }

        /**
         * Serialises the item into the extra that currentItem parses back when the new activity
         * first reads it.
         */
        internal fun startPreviewTheme(context: Context, item: ChildContent) {
            val intent = Intent(context, PreviewThemeActivity::class.java).apply {
                putExtra(KEY_ITEM_SELECT, Gson().toJson(item))
            }
            context.startActivity(intent)
        }
    }
}
