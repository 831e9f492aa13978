/*
 * Shows a dialog that lists the languages from DataConfig in a vertical RecyclerView and passes
 * the tapped language to a callback supplied by the caller. showDialog queues removal of any
 * DialogLanguage already registered under the tag before showing a new one, so repeated calls
 * replace the dialog rather than stack copies. newInstance stores the callback on the fragment,
 * and initView wires the adapter's click to it.
 */
package com.priberio.snapkit.newui.settings

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.priberio.mytools.base.BaseDialogFragment
import com.priberio.mytools.tools.getLinearVerticalLayoutManager
import com.priberio.snapkit.R
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.Language
import com.priberio.snapkit.databinding.LayoutDialogLanguageBinding
import com.priberio.snapkit.ui.adapter.LanguageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class DialogLanguage : Hilt_DialogLanguage<LayoutDialogLanguageBinding>() {
    companion object {
        /**
         * The same tag is used both to look up an existing dialog and to show the new one.
         */
        var tag = "DialogLanguage"

        @JvmStatic
        fun newInstance(onClick: ((Language) -> Unit)? = null): DialogLanguage {
            return DialogLanguage().apply {
                this.onClick = onClick
            }
        }

        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            onClick: ((Language) -> Unit)? = null
        ) {
            // Remove the existing fragment if it is showing
            fm.findFragmentByTag(tag)?.let {
                (it as? DialogLanguage)?.let {
                    fm.beginTransaction().remove(it).commit()
                }
            }
            newInstance(onClick).show(fm, tag)
        }
    }

    private var mAdapter: LanguageAdapter? = null
    var onClick: ((Language) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackground
    }

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): LayoutDialogLanguageBinding {
        return LayoutDialogLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mAdapter = LanguageAdapter().apply {
            // The dialog's onClick is read at tap time, so a null callback makes taps do nothing
            // instead of failing.
            onClick = {
                this@DialogLanguage.onClick?.invoke(it)
            }
        }
        binding.rcvView.apply {
            layoutManager = binding.root.context.getLinearVerticalLayoutManager()
            adapter = mAdapter
        }
        // The list is loaded only after the adapter is attached to the RecyclerView.
        mAdapter?.set(DataConfig.listDataLanguage())
    }

    override fun getData() {
    }
}
