/*
 * Gives fragments a generic base that inflates a ViewBinding and then runs getData and initView in
 * onViewCreated, so subclasses only supply the binding factory and those two hooks. The fragment
 * is its own coroutine scope on the IO dispatcher, tied to a Job that is cancelled in onDestroy.
 * The activity stored in onAttach feeds the back-with-interstitial helper. Other helpers cover
 * one-shot layout listeners, EventBus registration, showing dialog fragments and delayed snackbar
 * or toast messages.
 */
package com.priberio.snapkit.base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.norribex.admodule.manager.CemAdManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.tools.logInstance

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus

abstract class BaseFragmentApp<VB : ViewBinding> : Fragment(), CoroutineScope {
    /**
     * Parent of every coroutine launched from this scope; after onDestroy cancels it, any new
     * launch starts already cancelled.
     */
    private val job = Job()

    var _mActivity: Activity? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set

    abstract fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): VB
    abstract fun initView()
    abstract fun getData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInstance.e("___________Fragment ${this::class.java.simpleName}")
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = binding(container, false)
        return binding.root
    }

    /**
     * Runs function once, at the first global layout after the call, when this group's sizes are
     * known; the listener removes itself before invoking so it cannot fire twice.
     */
    fun ViewGroup.addViewObserver(function: () -> Unit) {
        val view = this
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                function()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getData runs before initView, so view setup can rely on whatever the data step prepared.
        getData()
        initView()
    }

    // Register a view for global layout change
    fun registerViewOnGlobalLayout(view: View, onGlobalLayout: (() -> Unit)? = null) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unlike addViewObserver, the callback runs before the listener is removed; a null
                // callback only detaches the listener at the first layout.
                onGlobalLayout?.invoke()
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun startActivityWithAnimation(intent: Intent) {
        val options = ActivityOptions.makeSceneTransitionAnimation(activity)
        startActivity(intent, options.toBundle())
    }

    fun registerEvent() {
        try {
            // The isRegistered check makes repeated calls harmless; any exception is printed
            // rather than thrown.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterEvent() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            // The isAdded check keeps one instance from being shown twice, and a null fragment is
            // ignored; requireActivity throws if this fragment is detached.
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        _mActivity = activity
    }

    fun onBackPressedWithAds() {
        _mActivity?.let { currentActivity ->
            CemAdManager.Companion.getInstance(currentActivity).showInterstitialCallback(
                currentActivity, "inter_back",
                { }
            )
        }
    }

    /**
     * Show snack bar with message if view is not null
     * if view is null show toast with message
     * view is any view in fragment
     */
    fun showSnackBar(view: View?, message: String) {
        // After 500 ms, a view still attached to a window gets a long snackbar and a detached view
        // gets nothing; a null view falls back to a short toast only if the fragment still has a
        // context.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                if (view.isAttachedToWindow) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
        }, 500)
    }
}
