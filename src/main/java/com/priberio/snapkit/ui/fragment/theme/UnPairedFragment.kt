/*
 * Shows the app icons of one theme or icon-pack item, lets the user link each icon to an installed
 * app and choose which to install, and then asks the host activity to pin each chosen icon as a
 * shortcut. The item arrives as JSON in the arguments; getData asks IconViewModel for its icons,
 * and the observer refills `list`, which is the same list instance the adapter holds. Row clicks,
 * the select-all and remove-all commands (codes 3 and 4 from the activity-scoped ShareViewModel)
 * and the app picker all change `check` flags and then call setNumberInstallIcon to refresh the
 * counter and layouts. To install, icons are loaded as bitmaps with Glide off the main thread and
 * passed to checkPermissionShortcut on IconInstallActivity or ThemeInstallActivity. `lastIcon` and
 * `icon` are set before the last request, so the activity's onUpdateShortcutUnPairedSuccess
 * callback can open SuccessActivity.
 */
package com.priberio.snapkit.ui.fragment.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.priberio.mytools.customview.ScrollLinearLayoutManager
import com.priberio.mytools.spanlayout.SpaceItemDecorator
import com.priberio.mytools.tools.getLogInstance
import com.priberio.mytools.tools.getTotalRam
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.BaseFragmentApp
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.FragmentInstallThemeBinding
import com.priberio.snapkit.extensions.AppUtils
import com.priberio.snapkit.extensions.ConstAnalytics
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.interfaces.OnClickIconInstallListener
import com.priberio.snapkit.ui.activity.IconInstallActivity
import com.priberio.snapkit.ui.activity.SuccessActivity
import com.priberio.snapkit.ui.activity.ThemeInstallActivity
import com.priberio.snapkit.ui.adapter.IconInstallAdapter
import com.priberio.snapkit.newui.dialog.ClickRemoveDialog
import com.priberio.snapkit.newui.dialog.InstallOneIconDialog
import com.priberio.snapkit.ui.dialog.ShowSelectApp
import com.priberio.snapkit.ui.viewmodel.IconViewModel
import com.priberio.snapkit.ui.viewmodel.ShareViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentApp::class)
class UnPairedFragment: Hilt_UnPairedFragment<FragmentInstallThemeBinding>(), OnClickIconInstallListener{
    /**
     * Scoped to this fragment, while shareViewModel is scoped to the activity; that shared scope
     * is how the 3/4 commands arrive here.
     */
    private val iconViewModel : IconViewModel by viewModels()
    private val shareViewModel : ShareViewModel by activityViewModels()
    private var mLayoutManager: ScrollLinearLayoutManager? = null
    /**
     * Parsed once, on first access; Gson returns null for a null string, so a missing argument
     * gives a null item and skips every step that needs one.
     */
    private val currentItem: ChildContent? by lazy { Gson().fromJson(arguments?.getString(KEY_ITEM_SELECT), ChildContent::class.java) }
    /**
     * Defaults to TYPE_THEME (0). Several branches below compare type with the literal 0, which is
     * the same value.
     */
    private val type: Int by lazy { arguments?.getInt(TYPE, TYPE_THEME) ?: TYPE_THEME }
    /**
     * Filled in place and never reassigned, because the adapter keeps this exact instance and only
     * sees changes after a notify call.
     */
    private val list : MutableList<AppIcon> = mutableListOf()
    var mAdapter: IconInstallAdapter? = null
    var mShowSelectApp : ShowSelectApp? = null
    private var count = 0
    /**
     * Starts as null. The success screen opens only when the activity's callback value equals this
     * field, and it is reset to false right after.
     */
    var lastIcon : Boolean? = null
    /**
     * Image passed, through AppUtils.decodeString, to SuccessActivity.
     */
    var icon : Bitmap? = null

    companion object{
        private const val KEY_ITEM_SELECT = "key_icon_select"
        private const val TYPE = "type"
        private const val TYPE_THEME = 0
        const val TYPE_ICON = 1
        /**
         * Coin amount passed to UnlockThemeFragment when a non-VIP user tries to install a locked
         * item.
         */
        private const val COINS = 200
        @JvmStatic
        fun newInstance(item: ChildContent, type : Int = 0) : UnPairedFragment {
            val bundle = Bundle()
            val fragment = UnPairedFragment()
            bundle.putString(KEY_ITEM_SELECT , Gson().toJson(item))
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentInstallThemeBinding {
        // Inflates without the container, so both parameters are ignored.
        return FragmentInstallThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        activity?.let { context ->
            mLayoutManager = ScrollLinearLayoutManager(context)
            binding.rcvIconPack.layoutManager = mLayoutManager
            mAdapter = IconInstallAdapter(list, this)
            binding.rcvIconPack.adapter = mAdapter

             // The count check stops a second spacing decoration from stacking up if initView runs
             // again on the same RecyclerView.
             if (binding.rcvIconPack.itemDecorationCount == 0) {
                 binding.rcvIconPack.addItemDecoration(SpaceItemDecorator(0, 10, 0, 10))
             }
        }

        binding.layoutParent.gone()
        // Only 3 (select all) and 4 (remove all) are handled; any other value is ignored.
        shareViewModel.shareUnPairedDataLive.observe(viewLifecycleOwner){
            when(it){
                3 -> checkAllAppIcon()
                4 -> removeAllAppIcon()
            }
        }
    }

    override fun getData() {
        if(currentItem != null){
            iconViewModel.getChildContentUnCheck(currentItem!!)
        }

        // Null emissions are skipped; otherwise the rows are replaced in place and the install
        // counter is recounted.
        iconViewModel.iconLiveDataUnCheck.observe(viewLifecycleOwner){
            if(it != null)
            {
                list.clear()
                list.addAll(it)
                mAdapter?.notifyDataSetChanged()
                setNumberInstallIcon()
            }
        }


        // Installs right away for VIP users, or for an item that is free or already owned;
        // otherwise it opens the unlock sheet. When the item is null and the user is not VIP,
        // nothing happens.
        binding.tvInstallIcon.setSingleClick {
            if(DataSave.isVip()){
                clickInstallAll()
            }
            else{
                if(currentItem != null){
                    if(currentItem?.isFree == true || shareViewModel.isExistTheme(currentItem!!)){
                        clickInstallAll()
                    }
                    else{
                        showBottomSheetDialogFragment(UnlockThemeFragment.newInstance(currentItem!!, COINS, type))
                    }
                }
            }
        }

           // Both branches set the same callback. Any other host activity gets no callback, so no
           // success screen opens there.
           when(val mActivity = _mActivity) {
                is ThemeInstallActivity -> {
                    mActivity.onUpdateShortcutUnPairedSuccess = {
                        if(it == lastIcon) {
                            lastIcon = false
                            SuccessActivity.launch(mActivity, AppUtils.decodeString(icon), TYPE_ICON)
                        }
                    }
                }
               is IconInstallActivity -> {
                    mActivity.onUpdateShortcutUnPairedSuccess = {
                        if(it == lastIcon) {
                            lastIcon = false
                            SuccessActivity.launch(mActivity, AppUtils.decodeString(icon), TYPE_ICON)
                        }
                    }
               }
           }
    }

    private fun clickInstallAll() {
        var isSelect = false
        // `return@forEach` only moves on to the next element and does not stop the loop; isSelect
        // still ends up true if any row is checked.
        list.forEach {
            if(it.check){
                isSelect = true
                return@forEach
            }
        }
        val activity = _mActivity
        if(activity != null){
            if(isSelect){
                // Analytics state 1 for themes and 2 for icons marks a bulk install.
                if(type == 0){
                    logEventThemeInstallFunction(1)
                }else{
                    logEventIconInstallFunction(2)
                }
                installMultipleShortcut(activity, list)
            }else{
                if(_mActivity != null)
                toast(_mActivity!!, getString(R.string.please_select_app))
            }
        }
    }

    /**
     * Only rows that are checked and have an app icon assigned are queued. A checked row without
     * an app is left out silently.
     */
    private fun installMultipleShortcut(context: Context, list : MutableList<AppIcon>) {

            val totalRam = getTotalRam()
            val listSelect = mutableListOf<AppIcon>()
            listSelect.clear()
            list.forEach {
                if (it.appIcon != null && it.check)
                    listSelect.add(it)
            }

        // Each request runs one after another on the IO dispatcher, so the Glide `get()` blocking
        // call and the delays stay off the main thread.
        launch(Dispatchers.IO) {
            try {
                for (i in listSelect.indices){
                    // Only at the last index, e.g. i = 2 when three rows are selected, are
                    // lastIcon and icon set, so only the final shortcut can trigger the success
                    // screen. That preview is decoded from the file path and not taken from the
                    // Glide bitmap.
                    if( i == listSelect.indices.last){
                        lastIcon = true
                        icon = BitmapFactory.decodeFile(listSelect[i].icon)
                        }
                    // A load failure is logged and that row gets no request, but the delay below
                    // still applies to it.
                    val bitmap = try { Glide.with(context).asBitmap().load(listSelect[i].icon).submit().get() } catch (e: Exception) { getLogInstance().e("installMultipleShortcut $e"); null }
                    if(bitmap != null) {
                        // The activity calls are made on the main thread; the variable is re-read
                        // there in case the fragment was detached meanwhile.
                        withContext(Dispatchers.Main) {
                            val activity = _mActivity
                            when(activity) {
                                is IconInstallActivity -> {
                                    (_mActivity as IconInstallActivity).checkPermissionShortcut(
                                        listSelect[i].label,
                                        listSelect[i].pkg,
                                        bitmap
                                    )
                                }

                                is ThemeInstallActivity -> {
                                    (_mActivity as ThemeInstallActivity).checkPermissionShortcut(
                                        listSelect[i].label,
                                        listSelect[i].pkg,
                                        bitmap
                                    )
                                }
                            }
                        }
                    }
                   // Space out shortcut requests; devices with less RAM wait longer
                   if(totalRam > 5.0){
                       // The thresholds are strict: a total of 6.0 waits 1500 ms, 4.5 waits 2000
                       // ms, and exactly 4.0 falls to 2500 ms. So four icons on a 4.0 device take
                       // about 10 s in total.
                       delay(1500)
                   }
                   else if(totalRam > 4.0){
                       delay(2000)
                   }
                   else{
                       delay(2500)
                   }
               }

            } catch (e: Exception) {
                // Any other exception ends the loop, so the remaining rows get no request.
                getLogInstance().e("installMultipleShortcut $e")
            }
        }
    }

    /**
     * Counts the checked rows. If any is checked, the unselect layout shows; if none is,
     * select-all shows. With 3 checked, the button text is install_number_icon formatted with 3.
     * requireActivity throws if the fragment is detached.
     */
    internal fun setNumberInstallIcon(){
        count = 0
        list.forEach {
            if(it.check){
                count++
                binding.layoutUnSelect.visible()
                binding.layoutSelectAll.gone()
            }
            }

        if(count == 0){
            binding.layoutUnSelect.gone()
            binding.layoutSelectAll.visible()
        }

        binding.tvInstallIcon.text =
        String.format(requireActivity().getString(R.string.install_number_icon), count)
    }


    /**
     * Only rows linked to an app (non-empty pkg and an appIcon) become checked, and rows without
     * an app keep their state. If no row qualifies, a toast asks the user to select an app.
     */
    private fun checkAllAppIcon() {
        var isSelect = false
        list.forEach{
            if(it.pkg != "" && it.appIcon != null){
                isSelect = true
                it.check = true
            }
        }

        if(isSelect){
            setNumberInstallIcon()
            binding.layoutUnSelect.visible()
            binding.layoutSelectAll.gone()
            mAdapter?.notifyDataSetChanged()
        }
        else{
            if(_mActivity != null)
            toast(_mActivity!!, getString(R.string.please_select_app))
        }
    }

    /**
     * Only checked rows with an appIcon are unchecked. If nothing changed, the UI is not touched.
     */
    private fun removeAllAppIcon() {
        var isRemove = false
        list.forEach{
            if(it.check && it.appIcon != null){
                isRemove = true
                it.check = false
            }
        }

        if(isRemove) {
            setNumberInstallIcon()
            binding.layoutUnSelect.gone()
            binding.layoutSelectAll.visible()
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A row can be checked only when appIcon, pkg and icon are all present. A complete checked row
     * becomes unchecked, a complete unchecked row becomes checked, and an incomplete row is always
     * set to unchecked.
     */
    override fun onItemClick(item: AppIcon, position: Int) {
        if(item.appIcon != null && item.pkg != "" && item.icon != "" && item.check){
            item.check = false
        } else {
            item.check = item.appIcon != null && item.pkg != "" && item.icon != "" && !item.check
        }

        if(activity != null){
            if(type == 0){
                logEventThemeInstallFunction(2)
            }else{
                logEventIconInstallFunction(3)
            }
        }

        // Payload 1 asks the adapter for a partial rebind of that row.
        mAdapter?.notifyItemChanged(position,1)
        setNumberInstallIcon()
    }



    /**
     * Opens the app picker. The chosen app's package, icon and name are copied into the row, the
     * row is checked, and the picker closes itself through the reference kept in mShowSelectApp.
     */
    override fun onAddIconClick(item: AppIcon, position: Int) {
        if(activity != null){
            if(type == 0){
                logEventThemeInstallFunction(5)
            }else{
                logEventIconInstallFunction(6)
            }
        }

        mShowSelectApp = ShowSelectApp.newInstance { app ->
            item.pkg = app.pkgName
            item.appIcon = app.icon
            item.label = app.name
            item.check = true
            mAdapter?.notifyDataSetChanged()
            setNumberInstallIcon()
            mShowSelectApp?.dismiss()
        }
        showDialogFragment(mShowSelectApp!!)
    }

    /**
     * Same gate as the bulk install button, but for one row.
     */
    override fun onInstallClick(item: AppIcon, position: Int) {
        if(DataSave.isVip()){
            installIcon(item)
        }
        else{
            if(currentItem != null){
                if(currentItem?.isFree == true || shareViewModel.isExistTheme(currentItem!!)){
                    installIcon(item)
                }
                else{
                    showBottomSheetDialogFragment(UnlockThemeFragment.newInstance(currentItem!!, COINS, type))
                }
            }
        }
    }

    /**
     * Needs a row that is linked and checked. On API 26 and later InstallOneIconDialog appears
     * first: its first callback opens ClickRemoveDialog (state 1) and its second installs (state
     * 2). On older versions the icon installs directly.
     */
    private fun installIcon(item: AppIcon) {
        val activity = _mActivity
        if(activity != null){
            if(item.pkg.isNotEmpty() && item.appIcon != null && item.check){
                if(type == TYPE_THEME){
                    logEventThemeInstallFunction(0)
                }else{
                    logEventIconInstallFunction(1)
                }
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if(type == TYPE_THEME){
                        logEventThemeRemoveWatermark(0)
                    }else{
                        logEventIconRemoveWatermark(0)
                    }
                        InstallOneIconDialog.showIcon(
                            (activity as FragmentActivity).supportFragmentManager,
                            item,
                            {
                                if(type == TYPE_THEME){
                                    logEventThemeRemoveWatermark(1)
                                }else{
                                    logEventIconRemoveWatermark(1)
                                }
                                ClickRemoveDialog.showClick((activity as FragmentActivity).supportFragmentManager)
                            },
                            {
                                if(type == TYPE_THEME){
                                    logEventThemeRemoveWatermark(2)
                                }else{
                                    logEventIconRemoveWatermark(2)
                                }
                                clickInstall(item)
                            }
                        )
                    }
                else{
                    clickInstall(item)
                }
            }
            else{
                Toast.makeText(activity,_mActivity?.getString(R.string.you_must_select_app_before_install_icon) , Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment. A single install always counts
     * as the last one, so lastIcon becomes true and the Glide bitmap becomes the success image.
     * Any exception is printed and no request is made.
     */
    private fun clickInstall(item : AppIcon) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Glide.with(binding.root.context).asBitmap().load(item.icon).submit().get()
               withContext(Dispatchers.Main){
                   if(bitmap != null)
                   {
                       icon = bitmap
                       lastIcon = true
                       val activity = _mActivity
                       when(activity) {
                           is IconInstallActivity -> {
                               (_mActivity as IconInstallActivity).
                               checkPermissionShortcut(item.label,item.pkg, bitmap)
                           }

                           is ThemeInstallActivity -> {
                               (_mActivity as ThemeInstallActivity).
                               checkPermissionShortcut(item.label,item.pkg, bitmap)
                           }
                       }
                   }
               }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Falls back to the placeholder title and category when the item is null.
     */
    private fun logEventThemeInstallFunction(stateEvent: Int){
        _mActivity?.let { context ->
            ConstAnalytics.themeInstallFunction(context, currentItem?.title ?: "theme", "themes", currentItem?.category ?:"category", stateEvent, "")
        }
    }

    private fun logEventThemeRemoveWatermark(stateEvent: Int){
        _mActivity?.let { context ->
            ConstAnalytics.themeInstallRemoveWaterMark(context, "themes", currentItem?.title ?: "theme", currentItem?.category ?: "category", stateEvent, "")
        }
    }

    /**
     * Unlike the other helpers, this one sends no event at all when currentItem is null.
     */
    private fun logEventIconInstallFunction(stateEvent: Int){
        _mActivity?.let { context ->
            ConstAnalytics.iconInstallFunction(context, currentItem ?: return@let, "icons", stateEvent, "")
        }
    }

    private fun logEventIconRemoveWatermark(stateEvent: Int){
        _mActivity?.let { context ->
            ConstAnalytics.iconInstallRemoveWaterMark(context, "icons", currentItem?.title ?: "theme", currentItem?.category ?: "category", stateEvent, "")
        }
    }

    /**
     * The VIP badge shows only when the item is not free, isExitsLDTheme does not report it as
     * owned, and the user is not VIP. A new observer is registered on each resume.
     */
    override fun onResume() {
        super.onResume()
        if(currentItem != null){
            shareViewModel.isExitsLDTheme(currentItem!!).observe(viewLifecycleOwner){ exist ->
                if(currentItem?.isFree != true && exist != true && !DataSave.isVip())
                    binding.imvVip.visible()
                else
                    binding.imvVip.gone()
            }
        }
    }


}
