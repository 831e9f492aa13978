/*
 * Bottom sheet that lists local widget styles grouped by type and returns the one the user picks.
 * ChangeStyleViewModel supplies the list through listDataLocal. Each emission is grouped and shown
 * through a new StyleAdapter, whose item clicks go to onSelect before the sheet closes.
 */
package com.priberio.snapkit.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.GroupByTypeWidget
import com.priberio.snapkit.databinding.LayoutStyleWidgetBottomsheetBinding
import com.priberio.snapkit.ui.edit.childadapter.StyleAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseBottomSheet as the superclass behind Hilt_StyleBottomSheet, so
 * viewModels() gets a Hilt-provided ChangeStyleViewModel.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class StyleBottomSheet : Hilt_StyleBottomSheet() {

    private var _binding: LayoutStyleWidgetBottomsheetBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ChangeStyleViewModel by viewModels()
    private var onSelect: ((WidgetChangeData) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(onSelect: (WidgetChangeData) -> Unit) = StyleBottomSheet().apply {
            this.onSelect = onSelect
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutStyleWidgetBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(R.string.change_style)
        binding.imvBack.setSingleClick { dismiss() }
        binding.rcvWidget.layoutManager = LinearLayoutManager(requireContext())
        viewModel.listDataLocal.observe(viewLifecycleOwner) { list ->
            val groups = list.groupBy { it.type }.map { GroupByTypeWidget(it.key, it.value) }
            // Every emission replaces the adapter, and the listener is set on each new one so
            // picks keep working.
            binding.rcvWidget.adapter = StyleAdapter(groups).apply {
                listener = object : StyleAdapter.ItemListener {
                    override fun onItemClick(item: WidgetChangeData) {
                        onSelect?.invoke(item)
                        dismiss()
                    }
                }
            }
        }
        // Called after the observer is attached, so the loaded list reaches it.
        viewModel.getListLocalData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
