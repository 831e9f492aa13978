/*
 * Base class for activities built on a ViewBinding. onCreate applies the saved language, inflates
 * the subclass's binding and sets it as content, then runs initView and getData before it checks
 * the network. The two result launchers are registered when the object is built, and they send
 * results to hooks that subclasses can override. The other helpers wrap fragment transactions,
 * dialogs, full-screen modes and delayed messages, and they drive CemAdManager under the key
 * "inter_back".
 */
package com.priberio.mytools.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.manager.CemAdManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.customview.FragmentNetwork
import com.priberio.mytools.tools.DataPref
import com.priberio.mytools.tools.NetworkUtils
import com.priberio.mytools.tools.logInstance
import me.yokeyword.fragmentation.SupportActivity
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : SupportActivity() {
    val TAG: String = this::class.java.simpleName
    /**
     * onCreate sets this from binding(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set
    var launchSomeActivity: ActivityResultLauncher<Intent>
    var launchSomePermissionActivity: ActivityResultLauncher<String>

    /**
     * Both launchers are registered in the initializer so that they exist before the activity is
     * created, as the result API requires. Use startActivityForResult and
     * startActivityForResultPermission to launch them.
     */
    init {
        launchSomeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            logInstance.e("ActivityResultContracts result= $result")
            // Only RESULT_OK passes on the returned intent. Any other code, including a cancel,
            // reaches the hook with a null intent and the raw code.
            if (result.resultCode == Activity.RESULT_OK) {
                onActivityForResult(result.data, result.resultCode)
            } else {
                onActivityForResult(null, result.resultCode)
            }
        }

        launchSomePermissionActivity =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                onActivityForResultRequestPermission(isGranted = isGranted)
            }
    }

    open fun onActivityForResultRequestPermission(isGranted: Boolean) {

    }

    open fun onActivityForResult(intent: Intent? = null, onResultCode: Int? = null) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflation so that binding() resolves resources in the
        // chosen language. Note that initView runs before getData here, which is the reverse of
        // BaseFragment's order.
        configLanguage()
        binding = binding()
        setContentView(binding.root)
        initView()
        getData()
        logInstance.e("____Activity " + this::class.java.simpleName)
        showDialogNetwork()
    }
    /**
     * Lets content draw behind a transparent status bar while the bars stay visible, unlike
     * makeFullScreen.
     */
    fun viewFullScreen() {
        var decorView = window?.decorView

        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView?.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun configLanguage() {
        val configuration: Configuration = resources.configuration
        val language = DataPref.language
        // A null or empty saved language leaves the configuration as it is. A value such as "fr"
        // becomes Locale("fr"), which is set as the process default and written into this
        // activity's resources.
        if (!language.isNullOrEmpty()) {
            val locale = Locale(language) // create the new locale
            Locale.setDefault(locale) // set new locale as default
            @Suppress("DEPRECATION")
            configuration.locale = locale // set config locale as default

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(configuration)
            }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * Replaces the fragment in the container without a tag or back-stack entry, so Back does not
     * return to the previous fragment.
     */
    fun addFragment(frame_container: FrameLayout, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frame_container.id, frag)
        transaction.commit()
    }
    fun addFragment(frame_container: Int, frag: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(frame_container, frag)
        transaction.commit()
    }

    fun replaceFragment(containerId: Int, fragment: Fragment) {
        val fragmentTag = fragment.javaClass.name
        // popBackStackImmediate(tag, 0) pops the entries above one named after the fragment's
        // class and returns true only if it popped something. Example: showing A, then B, then A
        // again pops B and adds nothing. Showing A twice in a row adds it once, because
        // findFragmentByTag finds the first instance.
        if (!supportFragmentManager.popBackStackImmediate(fragmentTag, 0)
            && supportFragmentManager.findFragmentByTag(fragmentTag) == null
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment, fragmentTag)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.addToBackStack(fragmentTag)
            transaction.commit()
        }
    }

    /**
     * Hides both system bars and lays content out edge to edge. A swipe shows the bars for a
     * moment. Any exception is printed and ignored.
     */
    fun makeFullScreen() {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null fragments and fragments already added are skipped, so repeated calls don't show the
     * same dialog twice.
     */
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragmentManager = this.supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible) return fragment
        }
        return null
    }

    fun startActivityForResult(intent: Intent) {
        launchSomeActivity.launch(intent)
    }

    fun startActivityForResultPermission(permission: String) {
        launchSomePermissionActivity.launch(permission)
    }

    /**
     * After 500 ms on the main thread, shows a long Snackbar on the view, or a short Toast if the
     * view is null.
     */
    fun showSnackBar(view: View?, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                Toast.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT).show()
            }
        }, 500)

    }

    fun startActivityAnimation(intent: Intent) {
        startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    abstract fun getData()
    abstract fun initView()
    abstract fun binding(): VB

    /**
     * The activity finishes only when CemAdManager invokes the callback passed here.
     */
    fun onBackPressedWithAds() {
        CemAdManager.getInstance(this).showInterstitialCallback(this, "inter_back", {
            this.finish()
        })
    }

    /**
     * Runs last in onCreate. If NetworkUtils reports no connection, it passes the fragment manager
     * to FragmentNetwork.newInstance; otherwise it does nothing.
     */
    private fun showDialogNetwork() {
        val isConnected = NetworkUtils.isNetworkConnected(this)
        if (!isConnected) {
            Log.d("showDialogNetwork", "showDialogNetwork main")
            FragmentNetwork.newInstance(supportFragmentManager)
        }
    }

    /**
     * Each resume requests a load for the same "inter_back" key that onBackPressedWithAds uses.
     */
    override fun onResume() {
        super.onResume()
        CemAdManager.getInstance(this).loadInterstitial(this, "inter_back")
    }
}
