/*
 * Base class for fragments built on a ViewBinding. onCreateView inflates the subclass's binding
 * once and returns its root, and onViewCreated then calls initToolbar, getData and initView in
 * that order. The other helpers register EventBus subscriptions, show dialogs through the
 * activity's fragment manager, run one-shot layout callbacks and post delayed messages.
 */
package com.priberio.mytools.base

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
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.tools.logInstance
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : SupportFragment() {

    /**
     * The binding is cleared only in onDestroy, not when the view is destroyed. A view recreated
     * while the fragment is still alive gets back the same binding and root.
     */
    private var _binding: VB? = null
    /**
     * Accessing this before onCreateView or after onDestroy throws a NullPointerException.
     */
    protected val binding: VB get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logInstance.e("___________Fragment " + this::class.java.simpleName)
    }

    abstract fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean) : VB


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            _binding = binding(container, false)
        }
        return binding.root
    }

    /**
     * The listener removes itself after its first call, so the callback runs on the first global
     * layout pass only.
     */
    fun registerViewOnGlobalLayout(view: View, onGlobalLayout: (() -> Unit)? = null) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    logInstance.e("vàooooooo")
                    onGlobalLayout?.invoke()
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * Subclasses rely on this order: initToolbar, then getData, then initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        getData()
        initView()
    }

    fun startActivityWithAnimation(intent: Intent) {
        val optionsCompat =
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        startActivity(intent, optionsCompat)
    }


    fun registerEvent() {
        try {
            // The isRegistered check avoids registering twice. Any exception from register, such
            // as a class with no subscriber methods, is printed and ignored.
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

    open fun initToolbar(){

    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            // Uses the activity's fragment manager, so requireActivity() throws if the fragment is
            // detached.
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showSnackBar(view: View?, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) {
                // After 500 ms, a Snackbar shows only if the view is still attached. A null view
                // falls back to a Toast, and only if an activity is present.
                if (view.isAttachedToWindow) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            } else {
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
            }
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    abstract fun getData()
    abstract fun initView()
}
