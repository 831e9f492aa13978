/*
 * Runs a coin-earning screen as a dialog: daily check-in, rewarded videos, missions (share, login,
 * follow pages, access tabs, favorite, review) and coin packs bought in-app. Every credit made in
 * this class goes through WidgetViewModel.setCoinsNumber, and the persistent counters and
 * timestamps live in CoinsManager. newInstance packs the caller's context into arguments, and
 * getData unpacks them, logs which screen opened the dialog and wires the check-in and mission
 * clicks. initView builds the lists and reward labels, and onResume refreshes the login, share and
 * video state. buyProductCoins registers this fragment with PurchaseManager, so onItemSuccess and
 * onPurchaseFailed report back and log against the same arguments.
 */
package com.priberio.snapkit.ui.coins

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.PurchaseManager
import com.google.gson.Gson
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.customview.ProgressHUD
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.UserAttendance
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.LayoutCoinsDetailFragmentBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.shareApp
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.activity.LoginActivity
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinsDetailFragment : BaseDialogFragment<LayoutCoinsDetailFragmentBinding>(),
    PurchaseCallback {

    /**
     * Created in initRecyclerView and notified again after a check-in, so the day list redraws
     * with the newly saved attendance.
     */
    private lateinit var coinsAdapter: CoinsAdapter
    /**
     * Shared with the host activity, so the coin total it holds stays visible to other screens
     * after this dialog closes.
     */
    private val viewModel: WidgetViewModel by activityViewModels()

    /**
     * Compared against SETTINGS and MAIN to choose analytics events, and used as the screen name
     * in mission logs, with "theme" as the fallback when it is null.
     */
    private var sourceNavigation: String? = null
    private var tabName: String? = null
    private var iconName: String? = null
    /**
     * Set when the share row is clicked. onResume grants the share reward only if this flag, an
     * unrewarded shareState and isStop are all true.
     */
    private var isClickShareApp: Boolean = false
    /**
     * Set in onStop. Together with isClickShareApp, it means the user left the screen after
     * tapping share, so a resume without that round trip grants nothing.
     */
    private var isStop: Boolean = false
    private var progressHUD: ProgressHUD? = null
    /**
     * Remembers the SKU of the last purchase started, because onPurchaseFailed gets no product id
     * and needs this one for its failure logs.
     */
    private var productId: String? = null

    /**
     * Arrives as a JSON string in arguments and is rebuilt with Gson in getData. It only supplies
     * category and title to analytics.
     */
    private var childContent: ChildContent? = null
    private var buttonName: String? = null
    private var widgetId: String? = null
    private var wallpaperId: String? = null

    companion object {
        /**
         * Value callers pass as sourceNavigation. It selects the settings-specific analytics in
         * getData and the purchase callbacks.
         */
        const val SETTINGS = "settings"
        const val MAIN = "mains"
        private const val SOURCE_NAVIGATION = "SOURCE_NAVIGATION"
        private const val TAB_NAME = "TAB_NAME"
        private const val ICON_NAME = "ICON_NAME"
        private const val CHILD_CONTENT = "CHILD_CONTENT"
        private const val BUTTON_NAME = "BUTTON_NAME"
        private const val WIDGET_ID = "WIDGET_ID"
        private const val WALLPAPER_ID = "WALLPAPER_ID"

        /**
         * Reward for the first through fifth video of the day, in that order. onCallbackDismissAds
         * picks one by the count just reached, and initTextCoinsVideo shows the next one.
         */
        private const val COINS_VD_1 = 20
        private const val COINS_VD_2 = 30
        private const val COINS_VD_3 = 40
        private const val COINS_VD_4 = 50
        private const val COINS_VD_5 = 60
        private const val TIME_DELAY = 5000
        /**
         * Milliseconds per second. It serves as the countdown tick interval and as the divisor
         * when handleTime splits the remaining time into minutes and seconds.
         */
        private const val TIME_DIV = 1000L
        /**
         * Coins per followed page or per accessed tab. For example, 3 followed pages show 30 on
         * the follow label.
         */
        private const val COINS_TEN = 10


        /**
         * Only non-null optional values are written to the bundle, so getData leaves an absent key
         * as null, and that null decides which analytics branches run.
         */
        @JvmStatic
        fun newInstance(
            sourceNavigation: String,
            tabName: String? = null,
            iconName: String? = null,
            childContent: ChildContent? = null,
            buttonName: String? = null,
            widgetId: String? = null,
            wallpaperId: String? = null,
        ) =
            CoinsDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(SOURCE_NAVIGATION, sourceNavigation)
                    tabName?.let { putString(TAB_NAME, it) }
                    iconName?.let { putString(ICON_NAME, it) }
                    // ChildContent is stored as JSON text, not as a Parcelable. getData reverses
                    // this with Gson.fromJson on the same class.
                    childContent?.let { putString(CHILD_CONTENT, Gson().toJson(it)) }
                    buttonName?.let { putString(BUTTON_NAME, it) }
                    widgetId?.let { putString(WIDGET_ID, it) }
                    wallpaperId?.let { putString(WALLPAPER_ID, it) }
                }
            }
    }

    /**
     * Inflates without attaching and ignores attachToRoot. The dialog base class is left to place
     * the root view.
     */
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutCoinsDetailFragmentBinding =
        LayoutCoinsDetailFragmentBinding.inflate(layoutInflater, viewGroup, false)

    /**
     * Runs the set-up in this order: the check-in list and its observer first, then the mission
     * rows and coin counter, then the purchase list, then the next-video reward label.
     */
    override fun initView() {
        initRecyclerView()
        initViewContent()
        initRecyclerViewPurchase()
        initTextCoinsVideo()
    }

    /**
     * Reads every argument back into its field before any analytics call, because each branch
     * below tests those fields. It ends by calling onCallBack, which touches binding, so the
     * binding must already be inflated when this runs.
     */
    override fun getData() {
        arguments?.getString(SOURCE_NAVIGATION)?.let { sourceNavigation = it }
        arguments?.getString(TAB_NAME)?.let { tabName = it }
        arguments?.getString(ICON_NAME)?.let { iconName = it }
        arguments?.getString(CHILD_CONTENT)
            ?.let { childContent = Gson().fromJson(it, ChildContent::class.java) }
        arguments?.getString(BUTTON_NAME)?.let { buttonName = it }
        arguments?.getString(WIDGET_ID)?.let { widgetId = it }
        arguments?.getString(WALLPAPER_ID)?.let { wallpaperId = it }

        activity?.run {
            // The branches are independent checks, not an else chain. An opener that passes both
            // tabName and wallpaperId together with childContent fires both the theme and the
            // wallpaper events.
            if (tabName != null && childContent != null) {
                ConstAnalytics.themeUnLockCoinDetail(
                    context = this,
                    tabName = tabName!!,
                    categoryName = childContent?.category ?: "category",
                    themeName = childContent?.title ?: "theme"
                )
            }

            if (iconName != null && childContent != null) {
                ConstAnalytics.iconUnLockCoinDetail(
                    context = this,
                    categoryName = childContent?.category ?: "category",
                    themeName = childContent?.title ?: "icon"
                )
            }

            if (widgetId != null && buttonName != null) {
                ConstAnalytics.widgetUnLockCoinDetail(
                    context = this,
                    widgetId = widgetId!!,
                    tabName = buttonName!!
                )
            }

            if (tabName != null && wallpaperId != null) {
                ConstAnalytics.wallpaperUnLockCoinDetail(
                    context = this,
                    tabName = tabName!!,
                    wallpaperId = wallpaperId!!
                )
            }

            if (sourceNavigation == SETTINGS) {
                ConstAnalytics.settingsCoinDetail(this)
            }

            // The main-screen open event is 12. Purchases from the same source later log 13, 14
            // and 15 through mainClickCoin.
            if (sourceNavigation == MAIN && tabName != null) mainClickCoin(event = 12)

            // Starts the shared data-change source. Its getTimeCurrent LiveData is what
            // initRecyclerView observes to enable check-in.
            App.dataChange.init(this)
        }

        onCallBack()
    }

    /**
     * Returns how many milliseconds remain before the next video can be watched. With no stored
     * time it returns 6000, which lies outside the 0..5000 cooldown window checked by callers, so
     * the video counts as ready. For example, if timeWatchAds is now+3200, it returns 3200 and the
     * video is blocked.
     */
    private fun timeDelay(): Long =
        if (CoinsManager.timeWatchAds == 0L) {
            6000L
        } else {
            val timeCurrent = System.currentTimeMillis()
            // Goes negative once the stored unlock time has passed, which also falls outside
            // 0..5000 and so means ready.
            val timeDelta: Long = CoinsManager.timeWatchAds - timeCurrent
            timeDelta
        }

    /**
     * Milliseconds elapsed since the last check-in. Callers compare it against the check-in
     * window.
     */
    private fun timeCurrent(): Long {
        val timeCurrent = System.currentTimeMillis()
        val timeDelta = timeCurrent - CoinsManager.timeCheckIn
        return timeDelta
    }

    private fun initViewContent() {
        binding.run {
            // A row's enabled state means its mission is still open, and the icon's selected state
            // marks it done, so each pair is set from opposite values of the same flag.
            ctrlShare.isEnabled = CoinsManager.shareState
            imvCoinsShare.isSelected = !CoinsManager.shareState
            imvCoinsFavorite.isSelected = !CoinsManager.coinsFavorite
            imvCoinsReview.isSelected = !CoinsManager.coinsReview
            ctrlAddAnyTheme.isEnabled = CoinsManager.coinsFavorite
            ctrlWriteAReview.isEnabled = CoinsManager.coinsReview
            // Keeps the coin label in sync with every credit made through the view model,
            // including ones made by child dialogs.
            viewModel.coinsNumber.observe(viewLifecycleOwner, {
                txtCoins.text = AppUtils.getValueNumberString(it)
            })

            ctrlShare.setSingleClick {
                isClickShareApp = true
                // Only opens the share sheet. The reward is granted later in onResume, after
                // onStop has recorded that the user actually left.
                activity?.shareApp()
            }
            ctrlLogin.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_login_app"
                    )
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            imvBack.setSingleClick {
                dismiss()
            }

            // Counts the social pages whose stored flag is true, meaning already followed. With
            // all 5 followed, the row is disabled and marked done.
            val listPage = DataConfig.socialNetwork.filter {
                App.dataStore.getBoolean(
                    it.typePage, false
                )
            }.toMutableList()
            ctrlSocialNetwork.isEnabled = listPage.size != 5
            imvCoinsFollow.isSelected = listPage.size == 5
            txtFollowPage.text =
                String.format(binding.root.context.getString(R.string.fifty_coins), listPage.size * COINS_TEN)

            // Counts the tabs whose stored flag is explicitly false. A missing key reads as true
            // and is not counted. The row closes when that count reaches 4.
            val listAccessTab =
                DataConfig.accessTab.filter { !App.dataStore.getBoolean(it.typePage, true) }
                    .toMutableList()
            ctrlAccessScreen.isEnabled = listAccessTab.size != 4
            imvCoinsAccess.isSelected = listAccessTab.size == 4
            txtAccessTab.text =
                String.format(binding.root.context.getString(R.string.fourty_coins), listAccessTab.size * COINS_TEN)
        }
    }


    /**
     * Called from every onResume, so the video row re-evaluates the daily cap and the cooldown
     * each time the dialog comes back.
     */
    private fun initTimber() {
        binding.run {
            // Five videos is the cap. Once reached, the row is disabled and the label shows the
            // ready text with the count instead of a countdown.
            if (CoinsManager.numberVideo == 5) {
                activity?.run {
                    txtVideoTime.text = String.format(getString(R.string.video_ready, CoinsManager.numberVideo))
                }
                ctrlVideo.isEnabled = false
            } else {
                handleTime()
            }

            ctrlVideo.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_watch_ads"
                    )

                    // Checks run in this order: the cap first, then a cooldown still running
                    // (0..5000 ms left), and only then the confirmation dialog whose callback
                    // credits the reward.
                    if (CoinsManager.numberVideo == 5) {
                        toast(getString(R.string.video_maximum))
                    } else if (timeDelay() in 0..5000) {
                        toast(getString(R.string.video_no_ready))
                    } else {
                        showDialogFragment(VideoAcceptFragment.newInstance {
                            onCallbackDismissAds()
                        })
                    }
                }
            }
        }

    }

    /**
     * Credits the video just watched. The counter is incremented first, so the first video maps to
     * COINS_VD_1 (20) and the fifth to COINS_VD_5 (60). Any count past 5 maps to 0.
     */
    private fun onCallbackDismissAds() {
        CoinsManager.numberVideo++
        val coinsVideo = when (CoinsManager.numberVideo) {
            1 -> COINS_VD_1
            2 -> COINS_VD_2
            3 -> COINS_VD_3
            4 -> COINS_VD_4
            5 -> COINS_VD_5
            else -> {
                0
            }
        }
        val timeVideoOut = System.currentTimeMillis()
        // Sets the next unlock 5000 ms from now. timeDelay() then returns about 5000, which lands
        // inside 0..5000, so handleTime right after starts a countdown and disables the row.
        CoinsManager.timeWatchAds = timeVideoOut + 5000
        viewModel.setCoinsNumber(true, coinsVideo)
        handleTime()
        val dialog = VideoCoinsFragment.newInstance()
        showDialogFragment(dialog)
        // Refreshes the label to the reward for the next video. After the first video (count 1),
        // it shows 30.
        initTextCoinsVideo()
    }

    /**
     * Shows the reward the next video would give, which is one step ahead of onCallbackDismissAds.
     * A count of 4 or more shows 60.
     */
    private fun initTextCoinsVideo() {
        binding.run {
            when (CoinsManager.numberVideo) {
                0 -> txtCoinsVideo.text = COINS_VD_1.toString()
                1 -> txtCoinsVideo.text = COINS_VD_2.toString()
                2 -> txtCoinsVideo.text = COINS_VD_3.toString()
                3 -> txtCoinsVideo.text = COINS_VD_4.toString()
                else -> txtCoinsVideo.text = COINS_VD_5.toString()
            }
        }
    }

    /**
     * Starts a countdown only while the cooldown is running. Otherwise it just shows the ready
     * text.
     */
    private fun handleTime() {
        binding.run {
            if (timeDelay() in 0..5000) {
                ctrlVideo.isEnabled = false
                // timeDelay() is computed again here, so the timer's length is the remaining time
                // measured at start, not the value that passed the check just above.
                val time = object : CountDownTimer(timeDelay(), TIME_DIV) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Splits the remaining time for display. For example, 4300 ms gives 0
                        // minutes and 4 seconds.
                        val minutes = millisUntilFinished / (60 * TIME_DIV)
                        val seconds: Long = millisUntilFinished % (60 * TIME_DIV) / TIME_DIV
                        activity?.run {
                            txtVideoTime.text = String.format(getString(R.string.waiting_for, minutes, seconds))
                        }
                    }

                    override fun onFinish() {
                        // Re-enables the row when the countdown ends, unless the fifth video was
                        // just used.
                        ctrlVideo.isEnabled = CoinsManager.numberVideo != 5
                        activity?.run {
                            txtVideoTime.text = String.format(getString(R.string.video_ready, CoinsManager.numberVideo))
                        }
                    }
                }
                time.start()
            } else {
                activity?.run {
                    txtVideoTime.text = String.format(getString(R.string.video_ready, CoinsManager.numberVideo))
                }
            }
        }
    }

    /**
     * Sets up the check-in list and ties the check-in button to the shared time signal from
     * App.dataChange.
     */
    private fun initRecyclerView() {
        coinsAdapter = CoinsAdapter()
        binding.run {
            rcvCoins.adapter = coinsAdapter
            rcvCoins.addItemDecoration(SpaceItemDecorator(5, 5, 5, 5))
            App.dataChange.getTimeCurrent().observe(viewLifecycleOwner) {
                // When the signal is true and there was a check-in before (dayCoin not 0), the
                // button follows the elapsed-time window. With no check-in yet, the button keeps
                // its current state. A false signal always disables it.
                if (it) {
                    if (CoinsManager.currentAttendance.dayCoin != 0) {
                        // Check-in is open between 24 and 48 hours after the last one
                        btnCheckIn.isEnabled = timeCurrent() in 86400000L until 172800000L
                        if (!btnCheckIn.isEnabled) {
                            btnCheckIn.text = binding.root.context.getString(R.string.come_back_tomorrow_to_get_coins)
                        }
                    }
                } else {
                    btnCheckIn.isEnabled = it
                }
            }
        }
    }

    /**
     * Wires the check-in and mission rows. It is invoked from getData, not from initView.
     */
    private fun onCallBack() {
        binding.run {
            btnCheckIn.setSingleClick {
                val current = CoinsManager.currentAttendance
                // A first check-in (dayCoin 0) is granted at any time. Later ones need the elapsed
                // time to fall inside the window that initRecyclerView also uses.
                if (current.dayCoin == 0) {
                    handleCoins(current)
                } else {
                    if (timeCurrent() in 86400000L until 172800000L) {
                        handleCoins(current)
                    } else {
                        activity?.run {
                            toast(binding.root.context.getString(R.string.come_back_tomorrow_to_get_coins))
                        }
                    }
                }
            }

            ctrlSocialNetwork.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_follow_page"
                    )
                }
                // Opens the social page list in mode 0 without a dismiss callback, so this dialog
                // stays open. The access-screen mode 1 below closes it.
                showDialogFragment(CoinsSocialPageFragment.newInstance(0))
            }

            ctrlAccessScreen.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_access_screen"
                    )
                }
                // When the child dialog calls back, this dialog is dismissed, and the same happens
                // for the favorite and review missions.
                showDialogFragment(CoinsSocialPageFragment.newInstance(1) {
                    dismiss()
                })
            }

            ctrlAddAnyTheme.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_favorite_theme"
                    )
                }
                showDialogFragment(ConfirmMissionDialog.newInstance(1) {
                    dismiss()
                })
            }

            ctrlWriteAReview.setSingleClick {
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_write_review_theme"
                    )
                }
                showDialogFragment(ConfirmMissionDialog.newInstance(2) {
                    dismiss()
                })
            }
        }
    }

    /**
     * Advances check-in by one day. For example, a saved dayCoin of 2 looks up the DataConfig
     * entry with dayCoin 3, saves it as the new current attendance and credits its userCoin.
     */
    private fun handleCoins(current: UserAttendance) {
        val data = DataConfig.dataCoin.firstOrNull { it.dayCoin == (current.dayCoin + 1) }
        // If no next-day entry exists, nothing is saved or credited, yet the code below still
        // stamps the check-in time and disables the button.
        data?.run {
            CoinsManager.setCurrent = Gson().toJson(this)
            this.userCoin?.let {
                viewModel.setCoinsNumber(true, it)
                activity?.run {
                    toast(String.format(getString(R.string.you_have_got_coins, it)))
                }
            }
            coinsAdapter.notifyDataSetChanged()
        }
        // Stamping the time restarts the elapsed-time window that both the observer and the click
        // handler check.
        CoinsManager.timeCheckIn = CoinsManager.timeMillis()
        binding.btnCheckIn.isEnabled = false
        binding.btnCheckIn.text = binding.root.context.getString(R.string.come_back_tomorrow_to_get_coins)
        activity?.run {
            ConstAnalytics.unLockCoinDetailCheckIn(
                context = this,
                screenName = sourceNavigation ?: "theme"
            )
        }
    }

    /**
     * Each SKU row's callback starts a purchase of that SKU. The scroll layout manager is set
     * here, not in XML.
     */
    private fun initRecyclerViewPurchase() {

        binding.rcvBuyCoins.run {
            adapter = PurchaseCoinsAdapter().apply {
                onCallback = {
                    buyProductCoins(it.sku)
                }
            }
            layoutManager = ScrollLinearLayoutManager(binding.root.context)
            addItemDecoration(SpaceItemDecorator(5, 10, 5, 10))
        }
    }

    /**
     * Reloads the values that may change while the user is on another screen: the coin count, the
     * login state after LoginActivity, and the video state.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            txtCoins.text = CoinsManager.coinsNumber.toString()
            ctrlLogin.isEnabled = CoinsManager.loginCoinState
            imvCoinsLogin.isSelected = !CoinsManager.loginCoinState
            initTimber()

            // Grants the share reward once. Clearing both flags and shareState stops later resumes
            // from paying again.
            if (isClickShareApp && CoinsManager.shareState && isStop) {
                isClickShareApp = false
                isStop = false
                CoinsManager.shareState = false
                ctrlShare.isEnabled = false
                imvCoinsShare.isSelected = true
                activity?.run {
                    ConstAnalytics.unLockCoinDetailMission(
                        context = this,
                        screenName = sourceNavigation ?: "theme",
                        missionName = "mission_share_app"
                    )
                }
                activity?.run {
                    toast(getString(R.string.you_have_got_twenty_coins_for_mission_share))
                    // The share reward is a fixed 20 coins, credited only while an activity is
                    // attached.
                    viewModel.setCoinsNumber(true, 20)
                }
            }
        }
    }

    /**
     * Marks that the screen left the foreground. The share check in onResume depends on this.
     */
    override fun onStop() {
        super.onStop()
        isStop = true
    }

    /**
     * Also closes the progress overlay if one was assigned.
     */
    override fun dismiss() {
        super.dismiss()
        progressHUD?.dismiss()
    }

    /**
     * Logs a purchase start (state 0, main event 13) for every branch whose arguments match, then
     * launches the billing flow off the main thread.
     */
    private fun buyProductCoins(productId: String) {
        // Stored before the async launch, so onPurchaseFailed can log against this SKU.
        this.productId = productId
        mActivity?.run {
            if (tabName != null && childContent != null) {
                themeClickCoinDetail(
                    stateEvent = 0,
                    productId = productId
                )
            }

            if (iconName != null && childContent != null) {
                iconClickCoinDetail(
                    stateEvent = 0,
                    productId = productId
                )
            }

            if (widgetId != null && buttonName != null) {
                widgetClickCoinDetail(
                    stateEvent = 0,
                    productId = productId
                )
            }

            if (tabName != null && wallpaperId != null) {
                wallpaperClickCoinDetail(
                    stateEvent = 0,
                    productId = productId
                )
            }

            if (sourceNavigation == SETTINGS) {
                settingClickCoin(
                    stateEvent = 0,
                    productId = productId
                )
            }

            if (sourceNavigation == MAIN && tabName != null) {
                mainClickCoin(
                    event = 13,
                    productId = productId
                )
            }

            lifecycleScope.launch(Dispatchers.IO) {
                // The callback must be registered before purchaseItem, or the result callbacks
                // would not reach this fragment.
                PurchaseManager.getInstance()?.setCallback(this@CoinsDetailFragment)
                PurchaseManager.getInstance()?.purchaseItem(this@run, productId)
            }
        }
    }

    /**
     * Runs on Main because the toast and the analytics need the UI thread. Each branch logs state
     * 2 (main event 15), and only when a SKU was saved.
     */
    override fun onPurchaseFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            mActivity?.run {
                toast(getString(R.string.buy_premium_fail), 1500)
                val pid = productId
                if (tabName != null && childContent != null) {
                    if (pid != null) {
                        themeClickCoinDetail(
                            stateEvent = 2,
                            productId = pid
                        )
                    }
                }

                if (iconName != null && childContent != null) {
                    if (pid != null) {
                        iconClickCoinDetail(
                            stateEvent = 2,
                            productId = pid
                        )
                    }
                }

                if (widgetId != null && buttonName != null) {
                    if (pid != null) {
                        widgetClickCoinDetail(
                            stateEvent = 2,
                            productId = pid
                        )
                    }
                }

                if (tabName != null && wallpaperId != null) {
                    if (pid != null) {
                        wallpaperClickCoinDetail(
                            stateEvent = 2,
                            productId = pid
                        )
                    }
                }

                if (sourceNavigation == SETTINGS) {
                    if (pid != null) {
                        settingClickCoin(
                            stateEvent = 2,
                            productId = pid
                        )
                    }
                }

                if (sourceNavigation == MAIN && tabName != null) {
                    if (pid != null) {
                        mainClickCoin(
                            event = 15,
                            productId = pid
                        )
                    }
                }
            }
        }
    }

    /**
     * Left empty. Coins are credited per item in onItemSuccess.
     */
    override fun onPurchaseSuccess() {
    }

    /**
     * Maps each of the four known SKUs to a fixed coin count per unit and multiplies by quantity.
     * For example, quantity 2 of the second SKU gives 2000. An unknown SKU gives 0, which is still
     * logged, shown and credited.
     */
    override fun onItemSuccess(productId: String, quantity: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val coins = when (productId) {
                "com.aesthetic.iconpack.iconchanger.5coins" -> {
                    500.times(quantity)
                }

                "com.aesthetic.iconpack.iconchanger.10coins" -> {
                    1000.times(quantity)
                }

                "com.aesthetic.iconpack.iconchanger.15coins" -> {
                    1500.times(quantity)
                }

                "com.aesthetic.iconpack.iconchanger.20coins" -> {
                    2000.times(quantity)
                }
                else -> {
                    0
                }
            }

            mActivity?.run {
                if (tabName != null && childContent != null) {
                    themeClickCoinDetail(
                        stateEvent = 1,
                        productId = productId
                    )
                }

                if (iconName != null && childContent != null) {
                    iconClickCoinDetail(
                        stateEvent = 1,
                        productId = productId
                    )
                }

                if (widgetId != null && buttonName != null) {
                    widgetClickCoinDetail(
                        stateEvent = 1,
                        productId = productId
                    )
                }

                if (tabName != null && wallpaperId != null) {
                    wallpaperClickCoinDetail(
                        stateEvent = 1,
                        productId = productId
                    )
                }

                if (sourceNavigation == SETTINGS) {
                    settingClickCoin(
                        stateEvent = 1,
                        productId = productId
                    )
                }

                if (sourceNavigation == MAIN && tabName != null) {
                    mainClickCoin(
                        event = 14,
                        productId = productId
                    )
                }

                // The toast needs an attached activity, but the credit below runs either way.
                toast(String.format(getString(R.string.you_have_got_coins), coins))
            }
            viewModel.setCoinsNumber(true, coins)
        }
    }

    /**
     * Callers check tabName first, so the non-null assertion holds on every path shown here.
     */
    private fun themeClickCoinDetail(stateEvent: Int, productId: String) {
        activity?.run {
            ConstAnalytics.themeUnLockStatePurchase(
                context = this,
                coinId = productId,
                tabName = tabName!!,
                categoryName = childContent?.category ?: "category",
                themeName = childContent?.title ?: "theme",
                statePurchase = stateEvent
            )
        }
    }

    private fun iconClickCoinDetail(stateEvent: Int, productId: String) {
        activity?.run {
            ConstAnalytics.iconUnLockStatePurchase(
                context = this,
                coinId = productId,
                categoryName = childContent?.category ?: "category",
                themeName = childContent?.title ?: "icon",
                statePurchase = stateEvent
            )
        }
    }

    private fun widgetClickCoinDetail(stateEvent: Int, productId: String) {
        activity?.run {
            ConstAnalytics.widgetUnLockStatePurchase(
                context = this,
                coinId = productId,
                widgetId = widgetId ?: "widget",
                tabName = buttonName ?: "buttonName",
                statePurchase = stateEvent
            )
        }
    }

    /**
     * Passes tabName as both the tab name and the category name, with "wall" as the fallback for
     * each.
     */
    private fun wallpaperClickCoinDetail(stateEvent: Int, productId: String) {
        activity?.run {
            ConstAnalytics.wallpaperUnLockStatePurchase(
                context = this,
                coinId = productId,
                tabName = tabName ?: "wall",
                wallpaperId = wallpaperId ?: "wallpaperId",
                categoryName = tabName ?: "wall",
                statePurchase = stateEvent
            )
        }
    }

    private fun settingClickCoin(stateEvent: Int, productId: String) {
        activity?.run {
            ConstAnalytics.settingPurchaseCoinState(this, productId, stateEvent)
        }
    }

    /**
     * Does nothing when tabName is null. productId is null for the open event and set for the
     * purchase events.
     */
    private fun mainClickCoin(event: Int, productId: String? = null) {
        activity?.let { activity ->
            if (tabName != null) {
                ConstAnalytics.eventStateAllApp(activity, event, tabName!!, productId)
            }
        }
    }
}
