/*
 * Shows a full-screen, non-cancelable dialog that logs analytics events and offers two buttons:
 * Cancel dismisses it, and Turn On opens the system Wi-Fi settings. While the dialog's view is
 * resumed, it collects the activity's connectLiveData stream and dismisses itself as soon as that
 * stream emits true. The companion's newInstance is the entry point; it drops any FragmentNetwork
 * already registered under the same tag and then shows a new one. getData only logs an analytics
 * event.
 */
package com.priberio.mytools.customview

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.R
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.databinding.FragmentNetworkBinding
import com.priberio.mytools.tools.connectLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentNetwork : BaseDialogFragment<FragmentNetworkBinding>() {

    companion object {
        private val tag: String = "FragmentNetwork"
        @JvmStatic
        fun newInstance(fm: FragmentManager) {
            // Removing the old instance first means a second call replaces the dialog rather than
            // stacking two copies under one tag.
            fm.findFragmentByTag(tag).let { if (it is FragmentNetwork) it else null }?.also { fmDialog ->
                fm.beginTransaction().remove(fmDialog).commit()
            }
            FragmentNetwork().show(fm, tag)
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the Cancel button or a
        // true emission from the connection stream dismisses it.
        isCancelable = false
    }

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentNetworkBinding {
        // The attachToRoot argument is ignored and false is always passed, because the dialog
        // attaches the inflated view itself.
        return FragmentNetworkBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        binding.btnCancel.setOnClickListener {
            activity?.let {
                CemAnalytics.logEventAndParams(it, "click_button_cancel_network")
                dismiss()
            }
        }
        binding.btnTurnOn.setOnClickListener {
            activity?.let {
                CemAnalytics.logEventAndParams(it, "click_button_turn_on_network")
                it.startActivity(wifiIntent())
            }
        }
        activity?.let { activity ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Collection starts each time the view reaches RESUMED and is cancelled when it
                // drops below that state, so dismiss is never called while the dialog is paused.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    activity.connectLiveData().collect {
                        // False emissions are ignored and leave the dialog open.
                        if (it) {
                            dismiss()
                            // The activity is read again here instead of reusing the captured one,
                            // so the event is skipped if the fragment has been detached by then.
                            this@FragmentNetwork.activity?.let { _activity ->
                                CemAnalytics.logEventAndParams(_activity, "network_turn_on")
                            }
                        }
                    }
                }
            }
        }
    }


    private fun wifiIntent(): Intent {
        // Settings.Panel only exists from API 29 (Q), so older devices open the Wi-Fi network
        // picker instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intentSource(Settings.Panel.ACTION_WIFI)
        } else {
            intentSource(WifiManager.ACTION_PICK_WIFI_NETWORK)
        }
    }

    private fun intentSource(stringAction: String): Intent {
        val intent = Intent(stringAction)
        // This flag lets the activity be started from any context without depending on the
        // caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    override fun getData() {
        activity?.let {
            CemAnalytics.logEventAndParams(it, "show_dialog_network_error")
        }
    }
}
