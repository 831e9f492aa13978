/*
 * Shows one wallpaper full screen as an activity, with its download and like counts, a banner ad
 * and buttons to set, like, share or go back. The wallpaper arrives as a JSON extra that
 * newInstance writes after an interstitial ad, and it is parsed once into currentItem. getData
 * asks for the like status, then registers the LiveData observers that refresh the counters and
 * the heart. Setting the wallpaper is gated on coins unless it is already owned, free or the user
 * is VIP. Every user action is logged through wallpaperPreviewState with its own event number.
 */
package com.priberio.snapkit.ui.fragment.wallpaper

import com.priberio.mytools.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.databinding.LayoutNewWallpaperDetailBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.shareApp
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.ui.fragment.widget.preview.SetWallpaperFragment
import com.priberio.snapkit.ui.viewmodel.DownloadViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WallpaperViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ShowWallpaperDetailFragment :
    Hilt_ShowWallpaperDetailFragment<LayoutNewWallpaperDetailBinding>() {
    private val downLoadViewModel by viewModels<DownloadViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    private val wallpaperViewModel by viewModels<WallpaperViewModel>()

    /**
     * Parsed lazily on first use from the CURRENT_ITEM extra, so each later read gets the same
     * object.
     */
    private val currentItem by lazy {
        Gson().fromJson(
            intent?.getStringExtra(CURRENT_ITEM), WallpaperDetailModel::class.java
        )
    }

    override fun getData() {
        // The like-status request is made before observerData registers its observers, and
        // LiveData still hands the latest value to an observer added later.
        currentItem?._id?.let { wallpaperViewModel.getWallpaperLikeStatus(it) }
        observerData()
        onCallback()
    }

    override fun binding(): LayoutNewWallpaperDetailBinding {
        return LayoutNewWallpaperDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initViewInformation()
        loadImage()
        loadBanner()
    }

    private fun initViewInformation() {
        currentItem?.let {
            // A null count is shown as 0 here, until countDownloads or the like observers replace
            // these texts with server values.
            binding.txtDown.text = AppUtils.getValueNumberString(it.downloads ?: 0)
            binding.txtHeart.text = AppUtils.getValueNumberString(it.like_count ?: 0)
        }
    }

    private fun loadImage() {
        // The set button stays disabled until Glide reports that the image is ready, so the user
        // cannot open the set sheet before the picture has loaded.
        binding.btnSetWallpaper.isEnabled = false
        Glide.with(this)
            .load(currentItem.pathImageOri)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.animationLayout.gone()
                    // Returning false lets Glide go on with its normal failure handling; only the
                    // loading animation is hidden, and the button stays disabled.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.btnSetWallpaper.isEnabled = true
                    binding.animationLayout.gone()
                    // Returning false lets Glide still put the drawable into imvWallpaper after
                    // this callback.
                    return false
                }
            }).into(binding.imvWallpaper)
    }

    private fun loadBanner() {
        // RU/UA users get an AppLovin banner, everyone else the CemAdManager banner
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(
                this, {
                    // The created banner view replaces anything already in linearContent and is
                    // added at index 0.
                    binding.linearContent.run {
                        removeAllViews()
                        addView(it, 0)
                    }
                }, {
                    binding.linearContent.gone()
                }
            )
        } else {
            CemAdManager.getInstance(this).loadBannerAndShowByActivity(
                this,
                binding.linearContent,
                "banner_preview"
            )
        }
    }

    /**
     * Coin price for unlocking: 20 when isFree is true, and 100 when it is false or null.
     */
    private fun getCoins(): Int {
        return if (currentItem.isFree == true) {
            20
        } else 100
    }

    private fun onCallback() {
        binding.imvBack.setOnClickListener {
            wallpaperPreviewState(1)
            onBackPressed()
        }
        // ctrlDown gets the same handler, so the set button and the download control both run the
        // same unlock check and then open the set sheet.
        binding.btnSetWallpaper.setWallpaper()
        binding.ctrlHeart.setSingleClick {
            wallpaperPreviewState(4)
            currentItem?._id?.let {
                wallpaperViewModel.setWallpaperLikeStatus(it)
            }
        }
        binding.ctrlDown.setWallpaper()
        binding.imvShare.setSingleClick {
            wallpaperPreviewState(2)
            shareApp()
        }

    }

    /**
     * Locked path, for example: the wallpaper is not yet saved, the user is not VIP and isFree is
     * false, so the unlock dialog opens with a price of 100 coins and nothing is recorded. If
     * isFree is null, that inner check fails, so the code goes straight on to the download and the
     * set sheet.
     */
    private fun View.setWallpaper() {
        this.setSingleClick {
            wallpaperPreviewState(3)
            if (!shareViewModel.isExistWallpaper(currentItem._id.toString()) && !DataSave.isVip()) {
                if (currentItem.isFree == false) {
                    showDialogFragment(
                        UnlockWallpaperFragment.newInstance(
                            currentItem._id.toString(), getCoins(),
                            "wallpaper"
                        )
                    )
                    return@setSingleClick
                }
            }
            // The download is recorded on every unlocked path before the set-wallpaper sheet opens
            // with the original image path.
            wallpaperViewModel.putDownloadWallpaper(currentItem._id.toString())
            showBottomSheetDialogFragment(SetWallpaperFragment.newInstance(currentItem.pathImageOri))
        }
    }

    private fun observerData() {
        downLoadViewModel.isSaveSuccess.observe(this) {
            // A null value is ignored; for true or false, setIs is called before the matching
            // toast is shown for 2000.
            if (it != null) {
                if (it) {
                    downLoadViewModel.setIs()
                    toast(
                        this,
                        getString(R.string.save_to_photos),
                        2000
                    )
                } else {
                    downLoadViewModel.setIs()
                    toast(this, getString(R.string.save_to_photos_fail), 2000)
                }
            }
        }
        wallpaperViewModel.isLike.observe(this) {
            // The heart is selected for any is_liked other than -1; for example, is_liked = 0
            // shows it as selected.
            binding.imvHeart.isSelected = it.is_liked != -1
            binding.txtHeart.text = AppUtils.getValueNumberString(it.like_count)
        }
        // A like toggle comes back through setLike and updates the heart and count just as the
        // first status load does.
        wallpaperViewModel.setLike.observe(this) {
            binding.imvHeart.isSelected = it.is_liked != -1
            binding.txtHeart.text = AppUtils.getValueNumberString(it.like_count)
        }
        wallpaperViewModel.countDownloads.observe(this) {
            binding.txtDown.text = AppUtils.getValueNumberString(it.downloads)
        }
    }

    private fun wallpaperPreviewState(
        stateEvent: Int
    ) {
        // When the id is null, "wallpaper" is logged in its place.
        ConstAnalytics.wallpaperPreviewState(this, "wallpaper", currentItem?._id ?: "wallpaper", "wallpaper", stateEvent)
    }

    companion object {
        private const val CURRENT_ITEM = "current_item"

        /**
         * Returns nothing: it shows the interstitial ad first, and only inside its callback logs
         * event 0 and starts this screen with the wallpaper serialized to JSON. The context must
         * be an Activity, because it is cast to one.
         */
        @JvmStatic
        fun newInstance(context: Context, wallpaper: WallpaperDetailModel) {
            CemAdManager.getInstance(context).showInterstitialReloadCallback(
                context as Activity,
                "inter_preview",
                {
                    ConstAnalytics.wallpaperPreviewState(context, "wallpaper", wallpaper._id ?: "wallpaper", "wallpaper", 0)
                    val intent = Intent(context, ShowWallpaperDetailFragment::class.java)
                    intent.putExtra(CURRENT_ITEM, Gson().toJson(wallpaper))
                    context.startActivity(intent)
                }
            )
        }
    }
}
