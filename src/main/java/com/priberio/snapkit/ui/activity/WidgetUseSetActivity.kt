/*
 * Lists preset widget designs of one size and applies the tapped design to a widget, then closes.
 * The size and widget id come from the launching intent. getData asks WidgetViewModel for designs
 * of that size, and the listDataWidgetBySize observer set up in initView refills the grid. A tap
 * passes the design, size, widget id and this activity to requireSetWidget before finishing.
 */
package com.priberio.snapkit.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.databinding.ActivityWidgetUseSetBinding
import com.priberio.snapkit.databinding.ItemOnlyPicBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WidgetUseSetActivity : Hilt_WidgetUseSetActivity<ActivityWidgetUseSetBinding>() {

    private val viewModel: WidgetViewModel by viewModels()
    private val list = ArrayList<HomePageWidget>()
    /**
     * The extra is an ordinal into SizeWidget; a missing extra gives index 0, the first value.
     */
    private val size by lazy { SizeWidget.values()[intent.getIntExtra("widget_size_key", 0)] }
    /**
     * -1 when the launching intent carries no widget id.
     */
    private val idWidget by lazy { intent.getIntExtra("widget_id_key", -1) }

    override fun binding() = ActivityWidgetUseSetBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tabBar.tvToolBar.text = getString(R.string.widgets)
        binding.tabBar.imvToolbarBack.setSingleClick { finish() }
        // 2x2 designs go two per row; every other size takes a full row.
        binding.rcvImage.layoutManager = GridLayoutManager(this, if (size == SizeWidget.w2x2) 2 else 1)
        binding.rcvImage.adapter = adapter
        viewModel.listDataWidgetBySize.observe(this) {
            list.clear()
            // Null entries from the view model are dropped before display.
            list.addAll(it.filterNotNull())
            adapter.notifyDataSetChanged()
            // A ViewStub leaves its parent once inflated and would throw if inflated again, so the
            // parent check makes the empty layout inflate at most once.
            if (list.isEmpty() && binding.emptyViewSub.parent != null) {
                binding.emptyViewSub.layoutResource = R.layout.layout_preset_empty
                binding.emptyViewSub.inflate()
            }
        }
    }

    override fun getData() {
        viewModel.getWidgetBySize(size.ordinal)
    }

    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(ItemOnlyPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = list[position]
            Glide.with(holder.binding.root.context).load(item.pathImage).into(holder.binding.theme)
            holder.binding.root.setSingleClick {
                viewModel.requireSetWidget(item, size, idWidget, this@WidgetUseSetActivity)
                finish()
            }
        }
    }

    class ItemHolder(val binding: ItemOnlyPicBinding) : RecyclerView.ViewHolder(binding.root)
}
