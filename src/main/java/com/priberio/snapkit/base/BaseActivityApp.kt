/*
 * Base activity that inflates a ViewBinding, applies the saved language, and hosts shared helpers
 * for fragments, dialogs, activity results, interstitial ads and pinned home-screen shortcuts.
 * onCreate fixes the order: locale first, then binding and content view, then the subclass hooks
 * getData and initView, then the permission dialog, then shortcut callback registration and the
 * offline check. checkPermissionShortcut sends a pin request to the Shortcut singleton. Its
 * replies come through shortcutAction or callback, and both success paths go to
 * installIconSuccess. That sets createShortcutSuccess, which stops the delayed permission dialog
 * from appearing; onDestroy unregisters the callback and drops any pending dialog post.
 */
package com.priberio.snapkit.base

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.manager.CemAdManager
import com.example.android.shortcutext.core.Shortcut
import com.example.android.shortcutext.core.ShortcutAction
import com.example.android.shortcutext.core.ShortcutExecutor
import com.example.android.shortcutext.setting.SettingPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.customview.FragmentNetwork
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.newui.activity.preview.OpenAppActivity
import com.priberio.snapkit.ui.fragment.howtouse.HowToUseDetailFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.coroutines.CoroutineContext

abstract class BaseActivityApp<VB : ViewBinding> : AppCompatActivity(), CoroutineScope {
    /**
     * Assigned only in onCreate from binding(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set
    val tag: String = this.javaClass.simpleName
    /**
     * Cancelled only by detachView; since it is never replaced, coroutines launched in this scope
     * after that are cancelled at once.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Only installIconSuccess sets this to true and nothing resets it, so after one success the
     * delayed permission dialog stays suppressed for this activity instance.
     */
    private var createShortcutSuccess = false
    /**
     * These three listeners are invoked with true on every success, in the order paired, unpaired,
     * then general.
     */
    var onUpdateShortcutSuccess: ((Boolean) -> Unit)? = null
    var onUpdateShortcutPairedSuccess: ((Boolean) -> Unit)? = null
    var onUpdateShortcutUnPairedSuccess: ((Boolean) -> Unit)? = null
    companion object {
        /**
         * Milliseconds the permission dialog waits before appearing, which gives a success
         * callback time to cancel it.
         */
        const val DELAY_TIME_SHOW_DIALOG = 1500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflation so that the views pick up strings in the chosen
        // language.
        configLanguage()
        binding = binding()
        setContentView(binding.root)
        getData()
        initView()
        initDialog()
        // The singleton keeps this reference until onDestroy removes it.
        Shortcut.getSingleInstance().addShortcutCallback(callback)

        showDialogNetwork()
    }

    protected abstract fun binding(): VB

    /**
     * A null or empty stored language leaves the system locale untouched. Otherwise both the JVM
     * default locale and this activity's resources are switched.
     */
    private fun configLanguage() {
        val configuration = resources.configuration
        val currentLanguage = DataPref.language
        if (!currentLanguage.isNullOrEmpty()) {
            val locale = Locale(currentLanguage)
            Locale.setDefault(locale)
            configuration.locale = locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(configuration)
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * Replaces whatever fragment occupies the container, with no tag and no back-stack entry.
     */
    fun addFragment(frameContainer: FrameLayout, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frameContainer.id, frag)
        transaction.commit()
    }

    fun addFragment(frameContainer: Int, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frameContainer, frag)
        transaction.commit()
    }

    /**
     * The class name serves as both tag and back-stack name. If an entry with that name is on the
     * back stack, popBackStackImmediate with flag 0 pops everything above it and leaves it
     * showing, so no new transaction is made. For example, with A then B pushed, calling with a
     * new A pops B and returns true.
     */
    fun replaceFragment(containerId: Int, fragment: Fragment) {
        val backStateName = fragment.javaClass.name
        if (!supportFragmentManager.popBackStackImmediate(backStateName, 0)
            && supportFragmentManager.findFragmentByTag(backStateName) == null
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment, backStateName)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.addToBackStack(backStateName)
            transaction.commit()
        }
    }

    /**
     * The status and navigation bars are hidden and reappear briefly on a swipe; any failure is
     * only printed.
     */
    fun makeFullScreen() {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isAdded check keeps the same instance from being shown twice, which would throw; a null
     * fragment is ignored.
     */
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null) {
            return
        }
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, fragment.tag);
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        fragment?.let { fg ->
            if (!fg.isAdded) {
                fg.show(supportFragmentManager, fg.tag)
            }
        }
    }

    /**
     * Returns the first visible fragment in the fragment manager's list order, or null when none
     * is visible.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragment = supportFragmentManager.fragments
        for (f in fragment) {
            if (f.isVisible) return f
        }
        return null
    }

    protected abstract fun getData()
    protected abstract fun initView()

    open fun onActivityForResult(intent: Intent?) {

    }

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. Only RESULT_OK results reach onActivityForResult;
     * cancelled results are only logged.
     */
    private val launchSomeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        logInstance.e("ActivityResultContracts result= $result")
        if (result.resultCode == Activity.RESULT_OK) {
            onActivityForResult(result.data)
        }
    }

    fun startActivityForResult(clazz: Class<*>) {
        launchSomeActivity.launch(Intent(this, clazz))
    }

    fun startActivityForResult(intent: Intent) {
        launchSomeActivity.launch(intent)
    }

    /**
     * Posted 500 ms later on the main looper. A Snackbar is shown when a view is given; otherwise
     * a short Toast is used.
     */
    fun showSnackBar(view: View?, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                Toast.makeText(this@BaseActivityApp, message, Toast.LENGTH_SHORT).show()
            }
        }, 500)

    }

    fun startActivityAnimation(intent: Intent) {
        val bundle = ActivityOptions.makeSceneTransitionAnimation(this@BaseActivityApp).toBundle()
        startActivity(intent, bundle)
    }

    open fun detachView() {
        job.cancel()
    }

    /**
     * Raises the global install counter, notifies the listeners, and sets the flag that the
     * pending permission runnable checks.
     */
    private fun installIconSuccess() {

        AnalyticsManager.iconInstall++
        logInstance.e(AnalyticsManager.iconInstall)
        onUpdateShortcutPairedSuccess?.invoke(true)
        onUpdateShortcutUnPairedSuccess?.invoke(true)
        onUpdateShortcutSuccess?.invoke(true)
        createShortcutSuccess = true
    }

    /**
     * The shortcut id is the package name, so a second request for the same package reuses that
     * id. Tapping the shortcut opens OpenAppActivity with package_intent set to pkg and
     * activity_name set to MainActivity.
     */
    fun checkPermissionShortcut(nameApp: String, pkg: String, icon: Bitmap) {
        val context = this@BaseActivityApp
        val intentShortcut = Intent().setAction(Intent.ACTION_VIEW)
            .putExtra("package_intent", pkg)
            .putExtra("activity_name", "MainActivity")
            .setComponent(
                ComponentName(context.packageName, OpenAppActivity::class.java.name)
            )
        val shortcutCompat = ShortcutInfoCompat.Builder(context, pkg)
            .setShortLabel(nameApp)
            .setAlwaysBadged()
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(intentShortcut)
            .setActivity(
                ComponentName(
                    context.packageName,
                    OpenAppActivity::class.java.name
                )
            )
            .build()
        Shortcut.getSingleInstance().requestPinShortcut(
            context,
            shortcutCompat,
            false,
            false,
            shortcutAction
        )
    }

    /**
     * The check and executor arguments are ignored. The permission dialog is only scheduled, so a
     * success that arrives within the delay stops it.
     */
    private val shortcutAction = object : ShortcutAction {
        override fun showPermissionDialog(
            context: Context,
            check: Int,
            shortcutExecutor: ShortcutExecutor
        ) {
            showPermissionDialog()
        }

        override fun onUpdateAction(updatePinShortcut: Boolean) {
            toast(getString(R.string.update_shortcut))
            installIconSuccess()
        }

        override fun onCreateAction(
            requestPinShortcut: Boolean,
            check: Int,
            shortcutExecutor: ShortcutExecutor
        ) {

        }
    }

    /**
     * Built once, so the object added in onCreate is the same one removed in onDestroy.
     */
    private val callback: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                logInstance.e("Đã tạo thành công，id = $id, label = $label")
                toast(getString(R.string.create_shortcut_sucessfully))
                installIconSuccess()
            }
        }
    }

    private var alertDialog: Dialog? = null
    /**
     * The dialog is built once per activity. Allow opens the permission settings, and Enable shows
     * the how-to-use guide at entry 4.
     */
    private fun initDialog() {
        alertDialog = Dialog(this).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }.also { it ->
            it.setContentView(R.layout.layout_enable_permission)
            it.findViewById<AppCompatButton>(R.id.btnAllow)?.let { btn ->
                btn.setSingleClick {
                    gotoSetting()
                }
            }
            it.findViewById<AppCompatButton>(R.id.btnEnable)?.let { btn ->
                btn.setSingleClick {
                    HowToUseDetailFragment.newInstance(4).show(supportFragmentManager, null)
                }
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A success flag that is already set ends the runnable before anything is shown. The
     * isFinishing check keeps the dialog off an activity that is closing.
     */
    private val runnable = Runnable {
        if (createShortcutSuccess) {
            return@Runnable
        }
        createShortcutSuccess = false
        runOnUiThread {
            try {
                if (!this@BaseActivityApp.isFinishing) {
                    alertDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calling this repeatedly restarts the timer. Calls at 0 ms and 1000 ms show the dialog once,
     * at 2500 ms.
     */
    private fun showPermissionDialog() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_TIME_SHOW_DIALOG)
    }

    private fun gotoSetting() {
        val intent = SettingPermission(this)
        intent.start()
    }

    /**
     * The activity finishes only in the ad's completion callback, after the interstitial placement
     * inter_back has run.
     */
    fun onBackPressedWithAds() {
        CemAdManager.getInstance(this)
            .showInterstitialCallback(this, "inter_back", {
                finish()
            })
    }

    private fun showDialogNetwork() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            FragmentNetwork.newInstance(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume prepares the inter_back interstitial that onBackPressedWithAds
        // shows.
        CemAdManager.getInstance(this).loadInterstitial(this, "inter_back")
    }

    /**
     * Unregistering the callback and removing the runnable stop late shortcut results from
     * touching this destroyed activity or showing its dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        Shortcut.getSingleInstance().removeShortcutCallback(callback)
        handler.removeCallbacks(runnable)
        alertDialog?.dismiss()
    }
}
