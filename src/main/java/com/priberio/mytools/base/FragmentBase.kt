/*
 * Non-generic fragment base without a binding. It logs the class name on creation and offers the
 * same EventBus, dialog and animated-start helpers as BaseFragment. Dialogs go through the host
 * activity's fragment manager, so those helpers need the fragment to be attached.
 */
package com.priberio.mytools.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.priberio.mytools.tools.logInstance
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus

open class FragmentBase : SupportFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logInstance.e("___________Fragment " + this::class.java.simpleName)
    }

    /**
     * A null activity here makes makeSceneTransitionAnimation fail, so call this only while the
     * fragment is attached.
     */
    fun startActivityWithAnimation(intent: Intent) {
        val optionsCompat =
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        startActivity(intent, optionsCompat)
    }


    /**
     * Registers only if not yet registered. Failures such as a class with no subscriber methods
     * are printed and ignored.
     */
    fun registerEvent() {
        try {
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
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null) return
        if (!fragment.isAdded) {
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }
    }

    /**
     * The view can't be null here. After 500 ms, the Snackbar shows only if the view is still
     * attached, and no Toast fallback is used.
     */
    fun showSnackBar(view: View, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view.isAttachedToWindow) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }, 500)
    }
}
