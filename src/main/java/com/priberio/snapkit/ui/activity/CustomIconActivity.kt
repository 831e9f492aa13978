/*
 * Lets the user build a custom app icon by stacking a background image or colour, an optional
 * border shape and typed text inside binding.cardViewToBitmap, then snapshotting that view as a
 * bitmap. The icon is tied to an app package that comes from intent extras or from the
 * ShowSelectApp picker. CustomIconViewModel supplies fonts, colours, borders and icon packs
 * through LiveData that the adapters observe. The snapshot then goes to CustomIconCreateDialog,
 * whose callbacks add a launcher shortcut, share, or save to the local database. Fields such as
 * pkg, nameApp, icon and lastIcon carry state between those steps.
 */
package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.manager.CemAdManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.initItemDecoration
import com.priberio.mytools.tools.mGridLayoutManager
import com.priberio.mytools.tools.setMultiLineCapSentencesAndDoneAction
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.BaseActivityApp
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.ActivityCustomIconBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.BitmapUtil
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.ads.CountryUtils
import com.priberio.snapkit.extensions.ads.applovin.BannerMaxManager
import com.priberio.snapkit.extensions.ads.applovin.InterstitialMaxManager
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.adapter.customicon.ColorAdapter
import com.priberio.snapkit.ui.adapter.customicon.FontAdapter
import com.priberio.snapkit.ui.adapter.customicon.IconGalleyAdapter
import com.priberio.snapkit.ui.adapter.customicon.ImageShapeAdapter
import com.priberio.snapkit.newui.dialog.ClickRemoveDialog
import com.priberio.snapkit.ui.dialog.CustomIconCreateDialog
import com.priberio.snapkit.ui.dialog.LibraryDialogFragment
import com.priberio.snapkit.ui.dialog.ShareIconDialog
import com.priberio.snapkit.ui.dialog.ShowSelectApp
import com.priberio.snapkit.ui.purchase.PurchaseSubActivity
import com.priberio.snapkit.ui.viewmodel.CustomIconViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The type parameter ActivityCustomIconBinding is the view binding that binding() inflates. Every
 * view access in this class goes through that binding.
 */
@AndroidEntryPoint(BaseActivityApp::class)
class CustomIconActivity : Hilt_CustomIconActivity<ActivityCustomIconBinding>(), View.OnClickListener {
    override fun binding(): ActivityCustomIconBinding {
        return ActivityCustomIconBinding.inflate(layoutInflater)
    }

    /**
     * Kept so onDestroy can dismiss the create dialog if it is still showing when the activity
     * goes away.
     */
    private var mInstallIcon: CustomIconCreateDialog? = null
    private var mShapeAdapter: ImageShapeAdapter? = null
    /**
     * Holds the unrounded snapshot from createIcon. The shortcut-success callback in getData later
     * turns it into the string it passes to SuccessActivity.
     */
    private var icon: Bitmap? = null
    private var mFontAdapter: FontAdapter? = null
    private var mColorTextAdapter: ColorAdapter? = null
    private var mColorBgAdapter: ColorAdapter? = null
    var mIconAdapter: IconGalleyAdapter? = null
    /**
     * True only while a border shape other than ic_top_none is overlaid on the icon.
     */
    private var isBorder = false

    /**
     * Package of the target app. An empty value means no app is chosen yet, and the create button
     * then refuses to proceed.
     */
    var pkg = ""
    /**
     * Set only by the ShowSelectApp callback and passed along with uploads from the share dialog.
     */
    var nameApp = ""
    private val customIconViewModel by viewModels<CustomIconViewModel>()

    /**
     * Reads the "image" extra that startCustomActivity puts in the intent, falling back to "" when
     * it is absent.
     */
    private val imagePath by lazy {
        intent.getStringExtra("image")?:""
    }

    override fun initView() {
        // An empty path skips loading, so the preview keeps its layout default.
        if (imagePath.isNotEmpty())
            initImage(imagePath)

        initDataNotificationNewApp()
        initToolBar()
        initRecyclerView()
        loadBanner()
        // The library dialog's listener reloads all icon packs, so the tab strip is rebuilt after
        // the library changes.
        mLibrary = LibraryDialogFragment.newInstance(listener =  {customIconViewModel.loadAllIcon()})

        // The share result arrives asynchronously from uploadFile. Only on success is the share
        // dialog dismissed, so the user can retry after a failure.
        customIconViewModel.isSuccessShare.observe(this) {
            if (it) {
                logEventCustomIcon(7)
                showSnackBar(binding.root, getString(R.string.share_icon_success))
                mDialogShare?.dismiss()
            } else {
                showSnackBar(binding.root, getString(R.string.share_icon_fail))
            }
        }
    }


    private fun initToolBar() {
        //toolbar
        binding.toolBar.apply {
            imvToolbarDone.setImageResource(R.drawable.ic_outline_bookmarks)
            imvToolbarDone.visible()
            imvToolbarBack.setSingleClick {
                onBackPressedWithAds()
            }
            tvToolBar.text = getString(R.string.icons)

        }
    }


    /**
     * Only applies when the activity was started with action "custom_icon". In that case the app
     * icon and label come from the "pkg_app_new" and "name_app_new" extras.
     */
    private fun initDataNotificationNewApp() {
        if (intent.action == "custom_icon") {
            try {
                binding.insertName.visible()
                binding.imvApp.gone()
                // A missing extra becomes the text "null" through toString. getApplicationIcon
                // then throws and is caught before pkg is assigned, so pkg stays "".
                binding.imvIcon.setImageDrawable(
                    packageManager.getApplicationIcon(
                        intent.getStringExtra("pkg_app_new").toString()
                    )
                )
                binding.label.text = intent.getStringExtra("name_app_new").toString()
                pkg = intent.getStringExtra("pkg_app_new").toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun initRecyclerView() {
        // The font adapter passes a font resource id, which is applied to the text overlay.
        mFontAdapter = FontAdapter { binding.tvAdd.typeface = ResourcesCompat.getFont(this, it) }

        mColorTextAdapter = ColorAdapter { binding.tvAdd.setTextColor(Color.parseColor(it)) }

        // Picking a background colour first clears any image in imvCustomIcon so the colour is
        // visible. If clearing with resource 0 throws, a transparent resource is used instead.
        mColorBgAdapter = ColorAdapter({
            try {
                binding.imvCustomIcon.setImageResource(0)
            } catch (e: Exception) {
                binding.imvCustomIcon.setImageResource(android.R.color.transparent)
            }
            binding.imvCustomIcon.setBackgroundColor(Color.parseColor(it))
        })

        // Paid shapes open the purchase screen for non-VIP users and leave the current border
        // unchanged. Free shapes, or any shape for VIP users, are applied directly.
        mShapeAdapter = ImageShapeAdapter {
            if (!it.isFree && !DataSave.isVip()) {
                startActivity(Intent(this, PurchaseSubActivity::class.java))
            } else {
                isBorder = if (it.resourceId == R.drawable.ic_top_none) {
                    binding.imvBorder.gone()
                    false
                } else {
                    binding.imvBorder.visible()
                    binding.imvBorder.setImageResource(it.resourceId)
                    true
                }
            }
        }

        // Choosing an icon from a pack loads it with Glide and resets the background to
        // transparent, so an earlier colour choice does not show behind the image.
        mIconAdapter = IconGalleyAdapter {
            Glide.with(this).load(it).into(binding.imvCustomIcon)
            try {
                binding.imvCustomIcon.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.apply {
            rcvFont.adapter = mFontAdapter
            rcvTextColor.adapter = mColorTextAdapter
            rcvBorder.adapter = mShapeAdapter
            rcvColorBackground.adapter = mColorBgAdapter
            rcvIconPack.adapter = mIconAdapter
            // The icon pack grid uses five columns.
            rcvIconPack.layoutManager = this@CustomIconActivity.mGridLayoutManager(5)
            listOf(
                rcvTextColor,
                rcvColorBackground
            ).forEach {
                // The decoration is added only when the list has none, so running this again does
                // not stack extra spacing.
                if (it.itemDecorationCount == 0)
                    it.addItemDecoration(initItemDecoration())
            }
        }

        customIconViewModel.listFont.observe(this) {
            if (it != null) {
                mFontAdapter?.set(it)
            }
        }

        // A single colour list feeds both the text-colour and background-colour pickers.
        customIconViewModel.listColorText.observe(this) {
            if (it != null) {
                mColorTextAdapter?.set(it)
                mColorBgAdapter?.set(it)
            }
        }

        customIconViewModel.listBorderImage.observe(this) {
            if (it != null) {
                mShapeAdapter?.set(it)
            }
        }

        // Rebuilds the pack tabs from scratch on every emission. Each tab's icon is the first file
        // in that pack's listIcon, so every pack is expected to hold at least one icon.
        customIconViewModel.allIcon.observe(this) {
            if (it != null) {
                binding.tabMenu.removeAllTabs()
                it.forEach { fileIconModel ->
                    val tab: TabLayout.Tab = binding.tabMenu.newTab()
                    tab.setIcon(Drawable.createFromPath(fileIconModel.listIcon[0]))
                    binding.tabMenu.addTab(tab)
                }
            }
            // When no packs remain, the icon grid is cleared so icons from a deleted pack do not
            // stay visible.
            if (it.isEmpty()) {
                try {
                    mIconAdapter?.clear()
                    mIconAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadBanner() {
        // The ad source depends on CountryUtils.getRuOrUA. On the true branch, the loaded banner
        // view replaces anything already in linearLayout, and a failure hides the container.
        // Otherwise CemAdManager fills the same container under placement "banner_preview".
        if (CountryUtils.getRuOrUA(this)) {
            BannerMaxManager.createBannerAD(this, {
                binding.linearLayout.apply {
                    removeAllViews()
                    addView(it, 0)
                }
            }, {
                binding.linearLayout.gone()
            })
        } else {
            CemAdManager.getInstance(this)
                .loadBannerAndShowByActivity(this, binding.linearLayout, "banner_preview")
        }
    }

    /**
     * Starts the view-model loads whose results reach the observers registered in
     * initRecyclerView, then wires up the click handlers.
     */
    override fun getData() {
        customIconViewModel.getListColorText(this)
        customIconViewModel.getListFont(this)
        customIconViewModel.getListBorderImage_2()
        userClick()
        // Fires after a shortcut request. Only a value equal to lastIcon, which createIcon sets to
        // true, opens SuccessActivity with mode 0. lastIcon is then reset to false so a later
        // callback does not reopen it.
        onUpdateShortcutSuccess = {
            if (it == lastIcon) {
                lastIcon = false
                SuccessActivity.launch(this, AppUtils.decodeString(icon), 0)
            }
        }
    }


    private fun userClick() {
        binding.apply {
            tabLayout.apply {
                tabColor.setOnClickListener(this@CustomIconActivity)
                tabImage.setOnClickListener(this@CustomIconActivity)

            }
            edtText.setMultiLineCapSentencesAndDoneAction()
            edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                // The overlay shows the trimmed text. For example, "  Hi  " typed in edtText
                // appears as "Hi" on the icon.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.tvAdd.text = text.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Only action id 6 hides the keyboard and consumes the event. Any other id returns
            // false so default handling still runs.
            edtText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == 6) {
                    AppUtils.hideKeyboard(this@CustomIconActivity, binding.edtText)
                    true
                } else {
                    false
                }
            }

            clearText.setSingleClick {
                binding.tvAdd.text = ""
                edtText.setText("")
            }

            // Selecting a pack tab asks the view model for that pack's icons by tab position. The
            // icons reach the grid through listIconSelect.
            binding.tabMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (customIconViewModel.allIcon.value != null) {
                        customIconViewModel.getListIcon(tab.position)
                        customIconViewModel.listIconSelect.observe(this@CustomIconActivity) {
                            if (it != null) {
                                mIconAdapter?.set(it)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}

            })

            // Creation needs a chosen package and a non-empty label. The card is then snapshotted,
            // its corners are rounded by 10dp converted to pixels, and the result is encoded into
            // an AppIcon for the dialog.
            binding.linearCreateIcon.setSingleClick {
                if (pkg.isNotEmpty()) {
                    if (TextUtils.isEmpty(binding.label.text.toString())) {
                        toast(getString(R.string.please_input_name_icon))
                        return@setSingleClick
                    }
                    logEventCustomIcon(2)
                    BitmapUtil.getBitmap(binding.cardViewToBitmap).also {
                        if (it != null) {
                            val icon = AppIcon(
                                AppUtils.decodeString(
                                    BitmapUtil.getRoundedCornerBitmap(
                                        it, DimensUtil.dpToPx(
                                            10
                                        )
                                    )
                                ), pkg,
                                label = binding.label.text.toString()
                            )
                            // The dialog gets four callbacks, in order: show ClickRemoveDialog,
                            // add a launcher shortcut via createIcon, share, and save.
                            mInstallIcon = CustomIconCreateDialog(this@CustomIconActivity,
                                icon,
                                {
                                    ClickRemoveDialog.showClick(supportFragmentManager)
                                    logEventCustomIcon(3)
                                },
                                {
                                    logEventCustomIcon(4)
                                    createIcon()
                                },
                                {
                                    logEventCustomIcon(6)
                                    // Sharing requires a logged-in user. An empty user id sends
                                    // the user to LoginActivity instead of opening the share
                                    // dialog.
                                    if (DataSave.getIdUser() == "") {
                                        toast(getString(R.string.login_use_function), 2000)
                                        startActivity(Intent(this@CustomIconActivity, LoginActivity::class.java))
                                    } else {
                                        mDialogShare = ShareIconDialog(this@CustomIconActivity, it,
                                            { name ->
                                                val path = AppUtils.bitmapToFile(this@CustomIconActivity, it)
                                                // The upload starts only when AppUtils.bitmapToFile
                                                // returns a path.
                                                if (path != null)
                                                    customIconViewModel.uploadFile(
                                                        this@CustomIconActivity,
                                                        path,
                                                        name,
                                                        nameApp
                                                    )
                                            }
                                        )
                                        mDialogShare?.show()
                                    }
                                },
                                { stateSave ->
                                    logEventCustomIcon(5)
                                    // insertAll returns a row id. Any non-zero id counts as saved
                                    // and opens SuccessActivity with mode 2, while zero shows the
                                    // failure toast.
                                    if (App.getDB().dataMainDao().insertAll(
                                            CreateIconModel(
                                                0, icon.icon,
                                                icon.label,
                                                icon.pkg
                                            )
                                        ) != 0L
                                    ) {
                                        SuccessActivity.launch(
                                            this@CustomIconActivity,
                                            icon.icon,
                                            2
                                        )
                                        toast(getString(R.string.save_successful))

                                    } else {
                                        toast(getString(R.string.save_fail))
                                    }
                                })
                            mInstallIcon?.show()
                        }
                    }
                } else {
                    toast(getString(R.string.please_select_image), 2000)
                }
            }

            // All three views open the same app picker. A pick replaces the icon, label, nameApp
            // and pkg, then closes the picker.
            arrayOf(imvApp, imvIcon, imvEdit).forEach { view ->
                view.setSingleClick {
                    dialogSelect = ShowSelectApp.newInstance {
                        try {
                            binding.insertName.visible()
                            binding.imvApp.gone()
                            binding.imvIcon.setImageDrawable(it.icon)
                            binding.label.text = it.name
                            nameApp = it.name
                            pkg = it.pkgName
                            dialogSelect?.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The keyboard is hidden once the dialog is shown, so it does not cover the
                    // picker.
                    showDialogFragment(dialogSelect!!).also {
                        SupportHelper.hideSoftInput(binding.edtText)
                    }
                }
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Text size in sp is 10 plus the slider progress. For example, progress 0
                    // gives 10sp and progress 14 gives 24sp.
                    binding.tvAdd.textSize = (10 + progress).toFloat()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })

            // Does nothing until initView has created mLibrary.
            binding.btnAdd.setSingleClick {
                mLibrary?.let { showDialogFragment(it) }
            }

            // The bookmarks button shows an interstitial from the source chosen by
            // CountryUtils.getRuOrUA. MyIconActivity opens only from the ad's completion callback.
            binding.toolBar.imvToolbarDone.setSingleClick {
                if (CountryUtils.getRuOrUA(this@CustomIconActivity)) {
                    InterstitialMaxManager.showInterstitialAd(this@CustomIconActivity) {
                        startMyIconActivity()
                    }
                } else {
                    CemAdManager.getInstance(this@CustomIconActivity)
                        .showInterstitialReloadCallback(this@CustomIconActivity, "inter_detail") {
                            startMyIconActivity()
                        }
                }
            }
        }
    }
    var dialogSelect: ShowSelectApp? = null

    fun startMyIconActivity() {
        logEventCustomIcon(1)
        val intent = Intent(this, MyIconActivity::class.java)
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity starts, as the result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 101 carries a saved CreateIconModel as JSON under "item", which is
            // decoded with Gson. Its bitmap string goes through initImage, which falls back to
            // Base64 decoding. Result code 102 carries a path under "result" and is used only when
            // that string is not empty.
            if (it.resultCode == 101) {
                it.data?.getStringExtra("item")?.let {
                    val item = Gson().fromJson(it, CreateIconModel::class.java)
                    currentIcon = item
                    initImage(item?.bitmap)
                }
            } else if (it.resultCode == 102) {
                if (!TextUtils.isEmpty(it.data?.getStringExtra("result"))) {
                    initImage(it.data?.getStringExtra("result"))
                }
            }
        }

    /**
     * Accepts either something Glide can load, such as a file path or URL, or Base64 image text.
     */
    private fun initImage(path: String?) {
        Glide.with(this).load(path)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Not a loadable path: treat it as a Base64-encoded image
                    val bitmap = AppUtils.decodeBase64(path)
                    binding.imvCustomIcon.setImageBitmap(bitmap)
                    // Returning true tells Glide the failure is handled, so it does not apply its
                    // own error handling to the view after the decoded bitmap is set.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into imvCustomIcon as
                    // usual.
                    return false
                }
            }).into(binding.imvCustomIcon)
    }

    private var currentIcon: CreateIconModel? = null
    /**
     * Null until the first shortcut attempt. Set to true while a shortcut request is pending and
     * reset to false by the success callback.
     */
    private var lastIcon: Boolean? = null
    /**
     * Asks for a launcher shortcut for the current card. The label must not be empty, and the
     * snapshot needs a non-null bitmap.
     */
    fun createIcon() {
        if (TextUtils.isEmpty(binding.label.text)) {
            toast(getString(R.string.please_input_name_icon))
            return
        }
        launch(Dispatchers.Main) {
            try {
                BitmapUtil.getBitmap(binding.cardViewToBitmap).also {
                    if (it != null) {
                        // lastIcon and icon are set before the request so the getData callback can
                        // match the result and reuse this snapshot.
                        lastIcon = true
                        icon = it
                        // The shortcut uses the 10dp-rounded copy, while icon keeps the unrounded
                        // snapshot.
                        checkPermissionShortcut(
                            binding.label.text.toString(),
                            pkg,
                            BitmapUtil.getRoundedCornerBitmap(
                                it, DimensUtil.dpToPx(
                                    10
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                getLogInstance().e("__________ $e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Switches between the colour tab and the image tab by swapping text colours, icons and
     * backgrounds between the two.
     */
    override fun onClick(v: View?) {
        val textSelect = ContextCompat.getColor(this, R.color.brown)
        val textUnSelect = ContextCompat.getColor(this, R.color.gray_1)

        when (v?.id) {
            R.id.tabColor -> {
                binding.tabLayout.apply {
                    textTheme.setTextColor(textSelect)
                    imvTheme.setImageResource(R.drawable.ic_color_select)

                    textIcon.setTextColor(textUnSelect)
                    imvIcon.setImageResource(R.drawable.ic_add_image_unselect)

                    tabColor.setBackgroundResource(R.drawable.bg_select_tab)
                    tabImage.setBackgroundResource(R.drawable.bg_unselect_tab)

                    // The background colour list is shown only while the colour tab is active.
                    binding.rcvColorBackground.visible()
                }
            }
            R.id.tabImage -> {
                binding.tabLayout.apply {
                    binding.tabLayout.apply {
                        textTheme.setTextColor(textUnSelect)
                        imvTheme.setImageResource(R.drawable.ic_color_unselect)

                        textIcon.setTextColor(textSelect)
                        imvIcon.setImageResource(R.drawable.ic_add_image_select)

                        tabImage.setBackgroundResource(R.drawable.bg_select_tab)
                        tabColor.setBackgroundResource(R.drawable.bg_unselect_tab)

                        // The view model builds the photo-pick intent and hands it back to
                        // startActivityForResult. The picked image returns through
                        // onActivityForResult.
                        customIconViewModel.onPickPhoto(this@CustomIconActivity) {
                            startActivityForResult(it)
                        }
                        binding.rcvColorBackground.gone()

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Preloads an interstitial on each resume, but only for the source chosen by
        // CountryUtils.getRuOrUA.
        if (CountryUtils.getRuOrUA(this)) {
            InterstitialMaxManager.loadInterstitialMax(this)
        }
        // Reloads the icon packs on every resume, so the tabs reflect changes made while the
        // activity was in the background.
        customIconViewModel.loadAllIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Dismissing the create dialog here keeps it from outliving the activity window.
            // Errors from this step or from AppUtils.deleteCache are only logged.
            if (mInstallIcon != null && mInstallIcon != null) {
                mInstallIcon!!.dismiss()
            }
            AppUtils.deleteCache(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var mDialogShare: ShareIconDialog? = null
    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, then
     * loads that file over a transparent background.
     */
    override fun onActivityForResult(intent: Intent?) {
        super.onActivityForResult(intent)
        intent!!.data?.let { data ->
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                contentResolver.query(data, proj, null, null, null)
            cursor?.apply {
                try {
                    this.moveToFirst()
                    // If the column is missing or the row has no value, the exception is caught
                    // and the user sees the pick-image error.
                    val columnIndex = cursor.getColumnIndex(proj[0])
                    val filePath: String = cursor.getString(columnIndex)
                    binding.imvCustomIcon.setBackgroundColor(
                        ContextCompat.getColor(
                            this@CustomIconActivity,
                            android.R.color.transparent
                        )
                    )
                    Glide.with(binding.imvCustomIcon).load(filePath)
                        .into(binding.imvCustomIcon)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSnackBar(binding.root, getString(R.string.error_pick_image))
                } finally {
                    // The cursor is closed whether or not loading succeeded.
                    cursor.close()
                }
            }
        }
    }


    private var mLibrary: LibraryDialogFragment? = null

    /**
     * Sends stateEvent to ConstAnalytics.customIconLogEvent. The numbers passed elsewhere in this
     * class mark the different user actions.
     */
    fun logEventCustomIcon(stateEvent: Int) {
        ConstAnalytics.customIconLogEvent(this, stateEvent)
    }

    override fun onBackPressed() {
        // When opened with action "custom_icon", back starts MainActivity as the root of a fresh
        // task, records the current time via DataSave.setDelayTime and finishes this screen. Any
        // other launch uses the default back behaviour.
        if (intent.action == "custom_icon") {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            DataSave.setDelayTime(System.currentTimeMillis())
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Shows an interstitial, from the source chosen by CountryUtils.getRuOrUA, before opening
         * this screen. context is cast to Activity, so callers must pass an activity.
         */
        fun launch(context: Context, item: String) {
            if (CountryUtils.getRuOrUA(context)) {
                InterstitialMaxManager.showInterstitialAd(context as Activity) {
                    startCustomActivity(context, item)
                }
            } else {
                CemAdManager.getInstance(context).showInterstitialReloadCallback(
                    context as Activity?,
                    "inter_preview"
                ) { startCustomActivity(context, item) }
            }
        }

        /**
         * Logs event 0 and starts this activity with item as the "image" extra, which imagePath
         * later reads.
         */
        fun startCustomActivity(context: Context, item: String) {
            ConstAnalytics.customIconLogEvent(context, 0)
            val intent = Intent(context, CustomIconActivity::class.java)
            intent.putExtra("image", item)
            context.startActivity(intent)
        }
    }
}
