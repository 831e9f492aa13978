/*
 * Runs one download per dialog instance. showDialogDownload puts the ChildContent in the
 * arguments, and onViewCreated reads it back and starts FileDownUtils.onDownloadIcon with this
 * dialog as the callback. Progress goes to the percentage label, and the result is posted to the
 * activity-scoped ShareViewModel for the host to observe before the dialog dismisses itself. The
 * retained instance and the started flag together keep a recreated view from starting a second
 * download.
 */
package com.priberio.snapkit.newui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.ChildContent
import com.priberio.snapkit.databinding.DialogDownloadVerticalBinding
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.parcelable
import com.priberio.snapkit.ui.viewmodel.ShareViewModel
import java.io.IOException

/**
 * Downloads a theme's icon pack with its progress shown, then reports the result to the screen's
 * ShareViewModel (postDownloadIcon) and closes.
 */
class DownloadDialog : DialogFragment(), FileDownUtils.DownloadFileCallback {
    private var _binding: DialogDownloadVerticalBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the result posted here reaches the same ShareViewModel the host
     * holds.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()
    /**
     * Set once the download starts; it outlives view recreation because the instance is retained.
     */
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDownloadVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it; only the result does.
        isCancelable = false
        // Each new view starts at 0% until the next progress update replaces it.
        onProgressUpdate(0)
        val item = arguments?.parcelable<ChildContent>(ITEM)
        // On a recreated view the download is already running, so only the label is reset.
        if (started) return
        started = true
        try {
            // A missing argument goes through the same failure path, so the host still receives
            // false.
            if (item == null) throw IOException("no theme")
            FileDownUtils.onDownloadIcon(item, this)
        } catch (e: IOException) {
            onDownloadFail(e)
        }
    }

    override fun onProgressUpdate(progress: Int) {
        // Goes through _binding so that a progress update after onDestroyView is dropped instead
        // of throwing.
        _binding?.tvProgress?.text = "$progress%"
    }

    override fun onDownloadSuccess(file: String) {
        shareViewModel.postDownloadIcon(true)
        // Allows state loss because the result can arrive after the host's state is saved, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onDownloadFail(e: IOException) {
        e.printStackTrace()
        shareViewModel.postDownloadIcon(false)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ITEM = "item"
        private val tag = DownloadDialog::class.java.simpleName

        @JvmStatic
        fun showDialogDownload(activity: FragmentActivity, item: ChildContent) {
            val fm = activity.supportFragmentManager
            // A second call while one dialog is added, or after state is saved, does nothing.
            if (fm.isStateSaved || fm.findFragmentByTag(tag) != null) return
            DownloadDialog().apply { arguments = bundleOf(ITEM to item) }.show(fm, tag)
        }
    }
}
