/*
 * Shows a vertical list of widget previews for one HomePageWidgetData, built by
 * WidgetPreviewAdapter from the type stored in the arguments and the model passed to newInstance.
 * getData lays out the list only when a model is present and type is not 3.
 */
package com.priberio.snapkit.ui.fragment.widget.preview

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.base.BaseFragment
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.databinding.OtherChildWidgetPreviewFragmentBinding

class OtherChildWidgetPreviewFragment : BaseFragment<OtherChildWidgetPreviewFragmentBinding>() {

    /**
     * Falls back to -1 when the key is missing and to 0 when there are no arguments at all.
     */
    private val type: Int by lazy {
        arguments?.getInt(TYPE, -1) ?: 0
    }

    /**
     * Kept only in this field, not in the arguments bundle, so when it is null getData returns and
     * the list stays empty.
     */
    var modelData: HomePageWidgetData? = null

    override fun binding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): OtherChildWidgetPreviewFragmentBinding {
        // attachToParent is ignored; the inflated view is never attached here.
        return OtherChildWidgetPreviewFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun getData() {
        val data = modelData ?: return
        // type 3 has no widget list to preview
        if (type == 3) {
            return
        }
        val itemLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.rcvWidget.layoutManager = itemLayoutManager
        val widgetPreviewAdapter = WidgetPreviewAdapter(type, data)
        binding.rcvWidget.adapter = widgetPreviewAdapter
        // The check stops repeated getData calls from stacking a second 5, 5 spacing decoration,
        // while the layout manager and adapter are simply replaced each time.
        if (binding.rcvWidget.itemDecorationCount == 0) {
            binding.rcvWidget.addItemDecoration(DefaultWidgetDecorator(5, 5))
        }
    }

    override fun initView() {

    }

    companion object {

        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int, model: HomePageWidgetData) = OtherChildWidgetPreviewFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
            }
            // Only type goes into the bundle; the model is set on the new instance directly.
            setData(model)
        }
    }

    fun setData(data: HomePageWidgetData?) {
        modelData = data
    }

}
