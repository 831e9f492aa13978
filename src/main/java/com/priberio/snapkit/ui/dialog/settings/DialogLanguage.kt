/*
 * Shows a dialog with a vertical list of the languages from DataConfig, and passes the caller's
 * onClick callback to the list adapter.
 */
package com.priberio.snapkit.ui.dialog.settings

import android.content.Context

import com.priberio.mytools.base.BaseDialog
import com.priberio.mytools.tools.getLinearVerticalLayoutManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.Language
import com.priberio.snapkit.databinding.LayoutDialogLanguageBinding
import com.priberio.snapkit.ui.adapter.LanguageAdapter

class DialogLanguage(context: Context, val onClick: (Language) -> Unit) : BaseDialog<LayoutDialogLanguageBinding>(context) {
    /**
     * The adapter is created on first use in initView. Its onClick is the constructor callback
     * itself, so the dialog does nothing of its own when a language is picked.
     */
    private val mAdapter by lazy { LanguageAdapter().apply { onClick = this@DialogLanguage.onClick } }

    override fun binding(): LayoutDialogLanguageBinding {
        return LayoutDialogLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If binding is null, no layout manager, adapter or data is set.
        binding?.rcvView?.let { rcv ->
            rcv.layoutManager = binding?.root?.context?.getLinearVerticalLayoutManager()
            rcv.adapter = mAdapter

            mAdapter.set(DataConfig.listDataLanguage())
        }
    }
}
