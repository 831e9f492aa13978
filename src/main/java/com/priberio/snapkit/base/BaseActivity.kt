/*
 * An abstract base for view-binding activities that runs a fixed setup in onCreate and shares
 * helpers with every screen. Setup applies the saved language and window background, inflates the
 * subclass binding, pads it for system bars, then calls getData and initView, prepares the
 * permission dialog, registers the shortcut callback and checks the network. Other helpers wrap
 * fragment transactions, dialog display, scene transitions and one result launcher that forwards
 * successful results to onActivityForResult. Pinning a shortcut goes through the Shortcut
 * singleton, and success from either path lands in installIconSuccess. That method sets a flag
 * that stops the delayed permission dialog. onDestroy undoes the callback registration, the
 * pending dialog post and the dialog itself.
 */
package com.priberio.snapkit.base

import android.app.ActivityOptions
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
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

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Subclasses supply binding(), getData() and initView(); binding() runs once in onCreate before
 * the other two, so it must not read the binding property itself.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope {


    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set
    /**
     * Taken from the runtime class, so each subclass gets its own simple name.
     */
    val tag: String = javaClass.simpleName
    /**
     * Parent of every coroutine launched in this scope; once cancelled it stays cancelled, so
     * later launches here never run.
     */
    private var job: CompletableJob = Job()
    private var alertDialog: Dialog? = null
    /**
     * Bound to the main looper so the delayed dialog runnable can be posted and removed from one
     * queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true by installIconSuccess and never set back to false, so after the first success
     * the delayed permission dialog is always skipped.
     */
    private var createShortcutSuccess = false
    /**
     * Coroutines launched here run on the IO dispatcher by default, so view updates need a switch
     * to the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    protected abstract fun getData()
    protected abstract fun initView()
    protected abstract fun binding(): VB


    /**
     * All three listeners get true on each shortcut success; a listener left null is simply
     * skipped.
     */
    var onUpdateShortcutSuccess: ((Boolean) -> Unit)? = null

    var onUpdateShortcutPairedSuccess: ((Boolean) -> Unit)? = null

    var onUpdateShortcutUnPairedSuccess: ((Boolean) -> Unit)? = null


    /**
     * The language is set before inflation so inflated text uses the saved locale. The binding is
     * assigned before getData and initView so both can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configLanguage()
        setStatusBarGradiant()
        binding = binding()
        setContentView(binding.root)
        setMaxSizeFullScreen(binding)
        getData()
        initView()
        initDialog()
        // The singleton holds this callback until onDestroy removes it.
        Shortcut.getSingleInstance().addShortcutCallback(callback)
        showDialogNetwork()

    }

    @Suppress("DEPRECATION")
    private fun setStatusBarGradiant() {
        val context: Context = this
        val background = ContextCompat.getDrawable(context, R.drawable.bg_home)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(context, android.R.color.transparent)
        window.setBackgroundDrawable(background)
    }

    @Suppress("DEPRECATION")
    private fun configLanguage() {
        val config = resources.configuration
        // A null or empty saved language leaves the system locale unchanged.
        val lang: String? = DataPref.language
        if (lang?.isNotEmpty() == true) {
            // The stored string is used as a bare language code, for example "vi" gives a locale
            // with no country.
            val locale = Locale(lang)
            Locale.setDefault(locale)
            config.locale = locale
            Configuration().setLocale(locale)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(config)
            }
            // Changes this activity's Resources in place, which is what later string lookups read.
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }


    /**
     * Despite its name this replaces whatever is in the container and adds no back-stack entry, so
     * Back does not undo it.
     */
    fun addFragment(frameContainer: FrameLayout, frag: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(frameContainer.id, frag)
            commit()
        }
    }

    /**
     * Same as the FrameLayout overload but takes the container id directly.
     */
    fun addFragment(frameContainer: Int, frag: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(frameContainer, frag)
            commit()
        }
    }

    /**
     * The tag is the fragment's class name, so one instance per class is kept on the back stack.
     * Example: after A then B, asking for A again pops B's entry and keeps A's, because flag 0
     * excludes the named entry. The new instance is discarded.
     */
    fun replaceFragment(containerId: Int, fragment: Fragment) {

        val fragmentTag: String = fragment.javaClass.name
        val popedicon: Boolean
        popedicon = supportFragmentManager.popBackStackImmediate(fragmentTag, 0)

        // A new transaction is made only when nothing was popped and no fragment with that tag
        // exists; otherwise the passed fragment is never used.
        if (!popedicon && supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val ft: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            ft.replace(containerId, fragment, fragmentTag)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.addToBackStack(fragmentTag)
            ft.commit()
        }
    }

    /**
     * Hides the status and navigation bars; a swipe shows them briefly. Any exception is only
     * printed.
     */
    fun makeFullScreen() {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null fragment or one already added is ignored. Otherwise it is shown under its current
     * tag, which is null for a fragment never shown before.
     */
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Same guard as the bottom sheet variant, for any DialogFragment.
     */
    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Returns the first visible fragment in the manager's list order, which need not be the
     * topmost one.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragmentManager = this.supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null && fragment.isVisible)
                return fragment
        }
        return null
    }

    open fun onActivityForResult(intent: Intent?) {
    }

    /**
     * Registered while the activity is constructed, before it is started, which
     * registerForActivityResult requires. Results other than RESULT_OK are only logged.
     */
    private var launchSomeActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        logInstance.e("ActivityResultContracts result= $result")
        if (result.resultCode == RESULT_OK) {
            onActivityForResult(result.data)
        }
    }

    /**
     * Both overloads share the one launcher, so every result goes to onActivityForResult.
     */
    fun startActivityForResult(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        launchSomeActivity.launch(intent)
    }

    fun startActivityForResult(intent: Intent) {
        launchSomeActivity.launch(intent)
    }

    /**
     * The message appears after a 500 ms delay, as a long Snackbar on the view, or as a short
     * Toast when the view is null.
     */
    fun showSnackBar(view: View?, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }, 500)
    }

    /**
     * Scene transition with no shared elements, so only the window enter and exit transitions
     * apply.
     */
    fun startActivityAnimation(intent: Intent) {
        val optionsCompat =
            ActivityOptions.makeSceneTransitionAnimation(this)
        startActivity(intent, optionsCompat.toBundle())
    }

    /**
     * Cancels every coroutine started in this scope.
     */
    open fun detachView() {
        job.cancel()
    }

    private fun installIconSuccess() {
        AnalyticsManager.iconInstall++
        onUpdateShortcutPairedSuccess?.let { it(true) }
        onUpdateShortcutUnPairedSuccess?.invoke(true)
        onUpdateShortcutSuccess?.invoke(true)
        createShortcutSuccess = true
    }

    /**
     * The shortcut id is the package name, so a repeated request for the same package targets the
     * same shortcut. Tapping it opens OpenAppActivity with the package and "MainActivity" as
     * extras.
     */
    fun checkPermissionShortcut(nameApp: String, pkg: String, icon: Bitmap) {
        val componentName = ComponentName(packageName, OpenAppActivity::class.java.name)
        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .putExtra("package_intent", pkg)
            .putExtra("activity_name", "MainActivity")
            .setComponent(componentName)
        val shortcutCompat = ShortcutInfoCompat.Builder(this, pkg)
            .setShortLabel(nameApp)
            .setAlwaysBadged()
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(intent)
            .setActivity(componentName)
            .build()

        // onCreateAction does nothing. A successful creation is reported through the callback
        // registered in onCreate.
        val actionCallback = object : ShortcutAction {
            override fun onCreateAction(
                requestPinShortcut: Boolean,
                check: Int,
                shortcutExecutor: ShortcutExecutor
            ) {
            }

            override fun showPermissionDialog(
                context: Context,
                check: Int,
                shortcutExecutor: ShortcutExecutor
            ) {
                showPermissionDialog()
            }

            // An update of an existing pinned shortcut counts as a success, the same as a new
            // creation.
            override fun onUpdateAction(updatePinShortcut: Boolean) {
                toast(getString(R.string.update_shortcut))
                installIconSuccess()
            }
        }

        Shortcut.getSingleInstance()
            .requestPinShortcut(this, shortcutCompat, action = actionCallback)
    }


    /**
     * Lazy, so one instance is both registered in onCreate and removed in onDestroy.
     */
    private val callback: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                logInstance.e("Đã tạo thành công，id = $id, label = $label")
                installIconSuccess()
            }
        }
    }


    /**
     * Built once per activity. Allow opens system settings, and Enable shows page 4 of the how-to
     * guide.
     */
    private fun initDialog() {
        alertDialog = Dialog(this)
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.setContentView(R.layout.layout_enable_permission)
        alertDialog?.findViewById<AppCompatButton>(R.id.btnAllow)?.setSingleClick { gotoSetting() }
        alertDialog?.findViewById<AppCompatButton>(R.id.btnEnable)?.setSingleClick {
            HowToUseDetailFragment.newInstance(4).show(supportFragmentManager, null)
        }
    }

    // Shows the permission dialog unless the shortcut has been created in the meantime
    private val runnable = Runnable {
        if (createShortcutSuccess)
            return@Runnable
        createShortcutSuccess = false
        runOnUiThread {
            try {
                // Skipped when the activity is finishing, because showing a dialog on a finishing
                // window can fail.
                if (!isFinishing && alertDialog != null) {
                    alertDialog!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Removing before posting makes repeated requests within 1500 ms show the dialog once, with
     * the timer restarted each time.
     */
    private fun showPermissionDialog() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY_TIME_SHOW_DIALOG)
    }

    private fun gotoSetting() {
        val settingPermission = SettingPermission(this)
        settingPermission.start()
    }

    fun onBackPressedWithAds() {
        finish()

    }

    /**
     * Asks the ad manager to load the "inter_back" interstitial on every resume.
     */
    override fun onResume() {
        super.onResume()
        CemAdManager.getInstance(this).loadInterstitial(this, "inter_back")

    }

    private fun showDialogNetwork() {
        val state = NetworkUtils.isNetworkConnected(this)
        // The network fragment is created only when no connection is reported at startup.
        if (!state) FragmentNetwork.newInstance(supportFragmentManager)
    }

    override fun onDestroy() {
        // Removing the callback drops the singleton's reference to this activity. Removing the
        // runnable stops a pending dialog from showing after destroy.
        super.onDestroy()

        Shortcut.getSingleInstance().removeShortcutCallback(callback)
        handler.removeCallbacks(runnable)
        alertDialog?.dismiss()
    }

    companion object {
        /**
         * Delay in milliseconds between a permission request and the dialog.
         */
        const val DELAY_TIME_SHOW_DIALOG = 1500L
    }


}
