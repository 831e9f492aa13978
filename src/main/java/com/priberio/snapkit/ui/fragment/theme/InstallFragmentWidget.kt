/*
 * Lists the widget images of the theme held by the host ThemeInstallActivity, lets the user tick
 * them one by one or all at once, and stores or applies the ticked ones when the install button is
 * pressed. getData copies the theme's widget categories into the list the adapter shows, and the
 * select handlers change each widget's check flag in place. setNumberInstallWidget recounts those
 * flags after every change. setWidget sorts ticked widgets by category into files already present
 * and files to download, then inserts them through WidgetViewModel or hands a single one to
 * viewModel.setWidget.
 */
package com.priberio.snapkit.ui.fragment.theme

import androidx.fragment.app.FragmentActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.logInstance
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.data.theme.WidgetItem
import com.priberio.snapkit.data.theme.WidgetModel
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.WidgetDownload
import com.priberio.snapkit.databinding.FragmentInstallThemeBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.splitUrlToName
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.interfaces.OnItemClickWidgetListener
import com.priberio.snapkit.ui.activity.CreateWidgetSuccessActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.adapter.widget.WidgetInstallAdapter
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Fragment that also acts as the adapter's click listener, receiving a category index and a widget
 * index for each toggle.
 */
@AndroidEntryPoint(BaseFragmentApp::class)
class InstallFragmentWidget : Hilt_InstallFragmentWidget<FragmentInstallThemeBinding>(),
    OnItemClickWidgetListener {

    companion object {
        /**
         * Coin price passed to UnlockThemeFragment when a non-VIP user installs a theme that is
         * neither free nor reported by shareViewModel.isExistWidget.
         */
        private const val COINS_UNLOCK = 150

        /**
         * Creates the fragment with an empty argument bundle; its content comes from the host
         * activity rather than from arguments.
         */
        @JvmStatic
        fun newInstance(): InstallFragmentWidget {
            val args = Bundle()
            val fragment = InstallFragmentWidget()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater; viewGroup and attachToRoot are not used.
     */
    override fun binding(viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentInstallThemeBinding {
        return FragmentInstallThemeBinding.inflate(layoutInflater)
    }

    /**
     * Number of checked widgets across all categories, rebuilt from zero on each call to
     * setNumberInstallWidget.
     */
    private var count = 0
    private var mAdapter: WidgetInstallAdapter? = null
    /**
     * Keeps the LiveData observed in onResume so its observers can be removed before a new one is
     * attached.
     */
    private var vipLiveData: LiveData<*>? = null
    /**
     * Category list handed to the adapter; the toggle and select handlers change check flags on
     * its items in place and then ask the adapter to redraw.
     */
    val list = ArrayList<WidgetItem>()

    /**
     * Resolved once on first use and null when the host is not ThemeInstallActivity. In that case
     * getData leaves the list untouched, the install button does nothing for non-VIP users and the
     * VIP badge is never updated.
     */
    private val oldItem: ChildContent? by lazy {
        (if (_mActivity is ThemeInstallActivity) _mActivity as ThemeInstallActivity else null)?.oldChildContent
    }

    private val viewModel: WidgetViewModel by viewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * Refills the list from the theme and wires the two select buttons, logging event codes 1 and
     * 2 before the flags change.
     */
    override fun getData() {
        oldItem?.let {
            // An empty or null listWidget keeps whatever the list already holds instead of
            // clearing it.
            if (!it.listWidget.isNullOrEmpty()) {
                list.run {
                    clear()
                    it.listWidget?.forEach { f -> add(f) }
                }
            }
        }

        binding.layoutSelectAll.setSingleClick {
            logEventWidgetClick(1)
            checkAllAppWidget()
        }

        binding.layoutUnSelect.setSingleClick {
            logEventWidgetClick(2)
            removeAllAppWidget()
        }
    }

    /**
     * Sets the counter label first, then attaches the adapter with a vertical linear layout. The
     * horizontal padding combined with clipToPadding off lets rows scroll into the padded edges.
     */
    override fun initView() {
        setNumberInstallWidget()
        getActivity()?.let {
            mAdapter = WidgetInstallAdapter(this).apply { submitList(list) }
            val manager = LinearLayoutManager(it)
            binding.rcvIconPack.layoutManager = manager
            binding.rcvIconPack.adapter = mAdapter
            binding.rcvIconPack.setPadding(10, 0, 10, 0)
            binding.rcvIconPack.clipToPadding = false
        }
        binding.tvInstallIcon.setSingleClick {
            // VIP users install directly. Others need a free theme or one that
            // shareViewModel.isExistWidget reports for this id; otherwise the unlock sheet opens,
            // priced at COINS_UNLOCK.
            if (DataSave.isVip) setWidget() else {
                oldItem?.let { chil ->
                    if (chil.isFree == true || shareViewModel.isExistWidget(chil._id)) {
                        setWidget()
                    } else {
                        showBottomSheetDialogFragment(
                            UnlockThemeFragment.newInstance(
                                chil,
                                COINS_UNLOCK
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs event code 3, then scans each category the same way. Unchecked widgets are skipped. A
     * checked widget whose file FileDownUtils finds for the theme goes into that size's path list.
     * Any other checked widget becomes a WidgetDownload with the theme folder, its category and a
     * file name taken from its url. Every scan relies on oldItem being non-null.
     */
    private fun setWidget() {
        logEventWidgetClick(3)
        val listDownload = arrayListOf<WidgetDownload>()
        listDownload.clear()

        // Categories map to sizes: widget_small to w2x2, widget_medium to w4x2 and widget_big to
        // w4x4. A category absent from the list contributes nothing.
        val itemSmall = list.firstOrNull { it.nameCat == "widget_small" }
        val listSmall = arrayListOf<String>()
        listSmall.clear()
        itemSmall?.widgets?.forEach { wg ->
            if (wg.check && FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemSmall)) {
                listSmall.add(FileDownUtils.getWidgetByName(oldItem!!, wg , itemSmall))
            } else if (wg.check && !FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemSmall)) {
                listDownload.add(
                    WidgetDownload(
                        folder = oldItem?.folder!!,
                        nameCat = itemSmall.nameCat,
                        url = wg.url,
                        nameWidget = wg.url.splitUrlToName()
                    )
                )
            }
        }

        val itemMedium = list.firstOrNull { it.nameCat == "widget_medium" }
        val listMedium = arrayListOf<String>()
        listMedium.clear()
        itemMedium?.widgets?.forEach { wg ->
            if (wg.check && FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemMedium)) {
                listMedium.add(FileDownUtils.getWidgetByName(oldItem!!, wg, itemMedium))
            } else if (wg.check && !FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemMedium)) {
                listDownload.add(
                    WidgetDownload(
                        folder = oldItem?.folder!!,
                        nameCat = itemMedium.nameCat,
                        url = wg.url,
                        nameWidget = wg.url.splitUrlToName()
                    )
                )
            }
        }

        val itemBig = list.firstOrNull { it.nameCat == "widget_big" }
        val listBig = arrayListOf<String>()
        listBig.clear()
        itemBig?.widgets?.forEach { wg ->
            if (wg.check && FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemBig)) {
                listBig.add(FileDownUtils.getWidgetByName(oldItem!!, wg, itemBig))
            } else if (wg.check && !FileDownUtils.isWidgetExits(oldItem!!, wg.name, itemBig)) {
                listDownload.add(
                    WidgetDownload(
                        folder = oldItem?.folder!!,
                        nameCat = itemBig.nameCat,
                        url = wg.url,
                        nameWidget = wg.url.splitUrlToName()
                    )
                )
            }
        }

        // When downloads are queued, the already-present files are stored first and the queued
        // files follow as they arrive.
        if (listDownload.isEmpty()) {
            // With nothing checked at all, only a prompt to choose a widget is shown.
            if (listBig.isEmpty() && listSmall.isEmpty() && listMedium.isEmpty()) {
                AlertDialog.Builder(_mActivity).setMessage(getString(R.string.please_choose_widget_to_use))
                    .setPositiveButton(getString(R.string.yes)) { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                    }.show()
            } else {
                if (listBig.isNotEmpty() || listSmall.isNotEmpty() || listMedium.isNotEmpty()) {
                    // When two or more sizes have paths, every path is inserted into the database.
                    // Only a lone widget of a single size is passed to setWidget(type, path).
                    // Example: one checked small widget already on disk leaves listSmall with size
                    // 1 and the other lists empty, so it reaches the last else branch and calls
                    // setWidget with w2x2.ordinal; two small ones would both be inserted instead.
                    if (listBig.isNotEmpty() && listMedium.isNotEmpty() && listSmall.isNotEmpty()) {
                        listBig.forEach { f -> insertDatabase(SizeWidget.w4x4, f) }
                        listMedium.forEach { f -> insertDatabase(SizeWidget.w4x2, f) }
                        listSmall.forEach { f -> insertDatabase(SizeWidget.w2x2, f) }
                    } else if (listBig.isNotEmpty() && listMedium.isNotEmpty()) {
                        listBig.forEach { f -> insertDatabase(SizeWidget.w4x4, f) }
                        listMedium.forEach { f -> insertDatabase(SizeWidget.w4x2, f) }
                    } else if (listSmall.isNotEmpty() && listMedium.isNotEmpty()) {
                        listMedium.forEach { f -> insertDatabase(SizeWidget.w4x2, f) }
                        listSmall.forEach { f -> insertDatabase(SizeWidget.w2x2, f) }
                    } else if (listSmall.isNotEmpty() && listBig.isNotEmpty()) {
                        listBig.forEach { f -> insertDatabase(SizeWidget.w4x4, f) }
                        listSmall.forEach { f -> insertDatabase(SizeWidget.w2x2, f) }
                    } else {
                        if (listBig.isNotEmpty()) {
                            if (listBig.size == 1) setWidget(SizeWidget.w4x4.ordinal, listBig.first().toString()) else listBig.forEach { b ->
                                insertDatabase(SizeWidget.w4x4, b)
                            }
                        } else if (listMedium.isNotEmpty()) {
                            if (listMedium.size == 1) setWidget(
                                SizeWidget.w4x2.ordinal,
                                listMedium.first().toString()
                            ) else {
                                listMedium.forEach { m ->
                                    insertDatabase(SizeWidget.w4x2, m)
                                }
                            }
                        } else {
                            if (listSmall.size == 1) setWidget(SizeWidget.w2x2.ordinal, listSmall.first().toString()) else listSmall.forEach { s ->
                                insertDatabase(SizeWidget.w2x2, s)
                            }
                        }

                    }
                    // The success toast follows either route, including when only database inserts
                    // ran.
                    context?.toast(getString(R.string.set_widget_successfully), 1500)
                }
            }
        } else {
            // Files already present are inserted before any download starts, whatever their count.
            listBig.forEach { f -> insertDatabase(SizeWidget.w4x4, f) }
            listMedium.forEach { f -> insertDatabase(SizeWidget.w4x2, f) }
            listSmall.forEach { f -> insertDatabase(SizeWidget.w2x2, f) }
            // Made visible only after those inserts because insertDatabase hides the animation on
            // every call. The next insert or setWidget call from a download callback hides it
            // again.
            binding.animationApplyWidget.visible()
            var countDownload = 0
            // A single pending download is applied through setWidget(type, path) once it arrives,
            // with the size chosen from its nameCat.
            if (listDownload.size == 1) {
                listDownload.forEach { down ->
                    FileDownUtils.onDownloadWidget(down, object :
                        FileDownUtils.DownloadFileCallback {

                        override fun onProgressUpdate(progress: Int) {}

                        override fun onDownloadFail(e: IOException) {
                            binding.animationApplyWidget.gone()
                            context?.toast(e.localizedMessage ?: e.toString(), 1500)
                        }

                        // Progress is ignored; a failure hides the animation and shows a message.
                        override fun onDownloadSuccess(fileName: String) {
                            countDownload++
                            when (down.nameCat) {
                                "widget_big" -> {
                                    setWidget(SizeWidget.w4x4.ordinal, fileName)
                                }

                                "widget_medium" -> {
                                    setWidget(SizeWidget.w4x2.ordinal, fileName)
                                }

                                "widget_small" -> {
                                    setWidget(SizeWidget.w2x2.ordinal, fileName)
                                }
                            }
                        }
                    })
                }
            } else {
                // With several downloads, each finished file is inserted into the database. A
                // failed download never increments countDownload, so the success screen opens only
                // when every queued download has succeeded.
                listDownload.forEach { down ->
                    FileDownUtils.onDownloadWidget(down, object :
                        FileDownUtils.DownloadFileCallback {

                        override fun onProgressUpdate(progress: Int) {}

                        override fun onDownloadFail(e: IOException) {
                            binding.animationApplyWidget.gone()
                            context?.toast(e.localizedMessage ?: e.toString(), 1500)
                        }

                        override fun onDownloadSuccess(fileName: String) {
                            countDownload++
                            when (down.nameCat) {
                                "widget_big" -> {
                                    insertDatabase(SizeWidget.w4x4, fileName)
                                }

                                "widget_medium" -> {
                                    insertDatabase(SizeWidget.w4x2, fileName)
                                }

                                "widget_small" -> {
                                    insertDatabase(SizeWidget.w2x2, fileName)
                                }
                            }
                            // The success screen receives the file and category of whichever
                            // callback brings the count up to the size of listDownload.
                            if (countDownload == listDownload.size) {
                                getActivity()?.let {
                                    // An unknown category name falls back to w4x4 here, while the
                                    // when above ignores such a file.
                                    CreateWidgetSuccessActivity.launch(it, fileName, when(down.nameCat){
                                        "widget_big" -> {
                                            SizeWidget.w4x4.ordinal
                                        }

                                        "widget_medium" -> {
                                            SizeWidget.w4x2.ordinal
                                        }

                                        "widget_small" -> {
                                            SizeWidget.w2x2.ordinal
                                        }

                                        else -> {
                                            SizeWidget.w4x4.ordinal
                                        }
                                    })
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Wraps the path in a HomePageWidget carrying the size's ordinal and inserts it only if no
     * stored widget has the same pathImage, so repeated installs add no duplicates. Errors from
     * the lookup or the insert are printed and otherwise ignored, and the animation is hidden in
     * every case.
     */
    private fun insertDatabase(size: SizeWidget, path: String) {
        try {
            val widget = HomePageWidget(0, 0, pathImage = path, sizeWidget = size.ordinal)
            if (!App.getDB().dataMainDao().isExistWidgetByPathImage(path)) viewModel.insertWidget(widget)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.animationApplyWidget.gone()
    }

    /**
     * Builds the same kind of record as insertDatabase, with the size ordinal passed in as type.
     * It hands the record to viewModel.setWidget with the host activity instead of inserting it,
     * and makes no duplicate check.
     */
    private fun setWidget(type: Int, path: String) {
        val model = HomePageWidget.CREATOR
        val widget = HomePageWidget(0, 0, pathImage = path, sizeWidget = type)
        // If the host activity is null the widget is dropped, but the animation is still hidden.
        _mActivity?.let {
            viewModel.setWidget(
                it as FragmentActivity,
                widget
            )
        }
        binding.animationApplyWidget.gone()
    }

    /**
     * Sets every flag, recounts, swaps the buttons and redraws all rows. Every category must have
     * a non-null widgets list, which removeAllAppWidget and onItemClick also require.
     */
    private fun checkAllAppWidget() {
        list.forEach { f ->
            f.widgets!!.forEach { it.check = true }
        }
        setNumberInstallWidget()
        binding.layoutUnSelect.visible()
        binding.layoutSelectAll.gone()
        mAdapter?.notifyAllItem()
    }

    /**
     * Counterpart of checkAllAppWidget that clears every flag, so the recount shows 0.
     */
    private fun removeAllAppWidget() {
        list.forEach { f ->
            f.widgets!!.forEach { it.check = false }
        }
        setNumberInstallWidget()
        binding.layoutUnSelect.gone()
        binding.layoutSelectAll.visible()
        mAdapter?.notifyAllItem()
    }

    /**
     * Counts checked flags and writes the total into the install button label through the
     * install_number_widget format string. It only ever switches to the unselect button; switching
     * back is left to its callers.
     */
    private fun setNumberInstallWidget() {
        count = 0
        list.forEach {
            it.widgets?.forEach { widget ->
                if (widget.check) count++
            }
        }

        binding.tvInstallIcon.text = String.format(
            getString(R.string.install_number_widget),
            count
        )

        // Example: categories with 4, 4 and 2 widgets, all checked, give 10 against a total of 10,
        // so the unselect button shows. An empty list also matches, at 0 against 0.
        if (count == list.sumOf { it.widgets?.size ?: 0 }) {
            binding.layoutSelectAll.gone()
            binding.layoutUnSelect.visible()
        }
    }

    /**
     * position indexes the category in list and pos the widget inside it. The tap flips that
     * widget's flag and asks the adapter to refresh that pair before logging event code 0.
     */
    override fun onItemClick(item: WidgetModel, position: Int, pos: Int) {
        val model = list[position]
        if (model.widgets!![pos].check) {
            model.widgets!![pos].check = false
            mAdapter?.notifyItem(position, pos)
        } else {
            model.widgets!![pos].check = true
            mAdapter?.notifyItem(position, pos)
        }
        logEventWidgetClick(0)

        setNumberInstallWidget()
        // Select-all shows while any widget in any category is unchecked.
        val wg = list.flatMap { f -> f.widgets!! }.firstOrNull { !it.check }
        if (wg != null) {
            binding.layoutUnSelect.gone()
            binding.layoutSelectAll.visible()
        } else {
            binding.layoutUnSelect.visible()
            binding.layoutSelectAll.gone()
        }
    }

    /**
     * Sends the click event with the theme's title and category, or fixed fallback labels when
     * oldItem is null. Nothing is sent while getActivity returns null.
     */
    private fun logEventWidgetClick(stateEvent : Int) {
        getActivity()?.let {
            ConstAnalytics.themeWidgetClick(it, "themes", oldItem?.title ?: "theme", oldItem?.category ?: "category", stateEvent, "")
        }
    }

    /**
     * Subscribes again on each resume to shareViewModel.isExitsLDTheme for the theme, removing the
     * earlier observers first so repeated resumes do not stack them.
     */
    override fun onResume() {
        super.onResume()
        oldItem?.let { data ->
            vipLiveData?.removeObservers(viewLifecycleOwner)
            val liveData = shareViewModel.isExitsLDTheme(data)
            vipLiveData = liveData
            // The VIP badge is hidden when the theme is free, the emitted value is true or the
            // user is VIP. Any other value, including null, shows it.
            liveData.observe(viewLifecycleOwner) { i ->
                if (data.isFree == true || i == true || DataSave.isVip) {
                    binding.imvVip.gone()
                } else {
                    binding.imvVip.visible()
                }
            }
        }
        //log analytic
        logInstance.e(AnalyticsManager.widgetInstall)
    }

}
