/*
 * Shows a daily check-in dialog that pays coins for an attendance streak. initView builds the
 * reward list and sets the button's enabled state and label from CoinsManager. getData wires the
 * button so that a click checks the time since the last check-in. When the click is accepted,
 * handleCoins stores the next day's entry from DataConfig.dataCoin, credits its coins through the
 * activity-scoped WidgetViewModel, records the check-in time and closes the dialog.
 */
package com.priberio.snapkit.ui.coins

import com.priberio.mytools.base.BaseDialogFragment
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.UserAttendance
import com.priberio.snapkit.databinding.LayoutCoinsPopupBinding
import com.priberio.snapkit.extensions.toast
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseDialogFragment::class)
class CoinsDialogFragment : Hilt_CoinsDialogFragment<LayoutCoinsPopupBinding>() {
    companion object {
        var TAG: String = CoinsDialogFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): CoinsDialogFragment {
            return CoinsDialogFragment()
        }
    }

    /**
     * Scoped to the activity, so the coin count set here is shared with other users of the same
     * activity's view model.
     */
    private val viewModel: WidgetViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    private var coinsAdapter: CoinsAdapter? = null

    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): LayoutCoinsPopupBinding {
        return LayoutCoinsPopupBinding.inflate(layoutInflater)
    }
    override fun initView() {
        val attendance = CoinsManager.currentAttendance
        isCancelable = true
        coinsAdapter = CoinsAdapter(false)
        binding.rcvCoins.apply {
            adapter = coinsAdapter
            layoutManager = ScrollLinearLayoutManager(binding.root.context)
        }
        // The enabled state comes only from CoinsManager.isEnableCheckIn; the click handler
        // applies its own time window separately.
        if (CoinsManager.isEnableCheckIn) binding.btnCheckIn.isEnabled = true else binding.btnCheckIn.isEnabled = false
        // The seventh day of the streak pays a bigger reward
        val coinsWillGet = if (attendance.dayCoin + 1 == 7) 200 else 50
        if (binding.btnCheckIn.isEnabled)
            binding.btnCheckIn.text =
                String.format(binding.root.context.getString(R.string.check_in_to_gets_100coins), coinsWillGet)
        else binding.btnCheckIn.text =
            String.format(binding.root.context.getString(R.string.come_back_tomorrow_to_get_coins), coinsWillGet)
    }

    override fun getData() {
        binding.btnCheckIn.setSingleClick {
            val attendance = CoinsManager.currentAttendance
            val coinsWillGet = if (attendance.dayCoin + 1 == 7) 200 else 50
            // A stored dayCoin of 0 skips the window. Otherwise, 30 hours (108000000 ms) is
            // accepted, while 20 or 50 hours only shows the toast.
            val timeGetCoin = System.currentTimeMillis() - CoinsManager.timeCheckIn
            // Check-in is accepted between one and two days after the previous one
            if (attendance.dayCoin == 0) handleCoins(attendance)
            else if (timeGetCoin >= 86400000L && timeGetCoin < 172800000L)
                handleCoins(attendance)
            else activity?.toast(String.format(getString(R.string.come_back_tomorrow_to_get_coins), coinsWillGet))
        }
    }

    private fun handleCoins(attendance: UserAttendance) {
        // Picks the entry one day past the stored streak; if none matches, nothing is saved and
        // the dialog stays open.
        DataConfig.dataCoin.firstOrNull { attendance.dayCoin + 1 == it.dayCoin }.also {
            it?.let {
                CoinsManager.setCurrent = Gson().toJson(it)
                it.userCoin?.let {
                    viewModel.setCoinsNumber(true, it)
                    activity?.toast(String.format(getString(R.string.you_have_got_coins), it))
                }
                // Here dayCoin is the day just reached, so 6 means the next check-in is day 7,
                // matching the 200 rule above.
                val coinsWillGet = if (it.dayCoin == 6) 200 else 50
                CoinsManager.timeCheckIn = CoinsManager.timeMillis()
                binding.btnCheckIn.isEnabled = false
                binding.btnCheckIn.text =
                    String.format(binding.root.context.getString(R.string.come_back_tomorrow_to_get_coins), coinsWillGet)
                dismiss()
                coinsAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not a check-in happened.
        CoinsManager.timeShowDialogCoins = CoinsManager.timeMillis()
    }
}
