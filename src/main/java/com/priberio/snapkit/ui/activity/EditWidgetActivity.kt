package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.databinding.ActivityEditWidgetBinding
import com.priberio.snapkit.databinding.ItemOnlyPicBinding
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.edit.StyleBottomSheet
import com.priberio.snapkit.ui.edit.WidgetChangeData
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EditWidgetActivity : Hilt_EditWidgetActivity<ActivityEditWidgetBinding>() {

    companion object {
        private const val CURRENT_ITEM = "CURRENT_ITEM"
        private const val CATEGORY = "CATEGORY"

        @JvmStatic
        fun launch(activity: Activity, item: HomePageWidgetData, category: String) {
            activity.startActivity(Intent(activity, EditWidgetActivity::class.java).apply {
                putExtra(CURRENT_ITEM, item)
                putExtra(CATEGORY, category)
            })
        }
    }

    private val widgetViewModel: WidgetViewModel by viewModels()
    private var currentItem: HomePageWidgetData? = null
    private val category by lazy { intent.getStringExtra(CATEGORY) ?: "category" }

    override fun binding() = ActivityEditWidgetBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = category
        binding.imgBackEdit.setSingleClick { finish() }
        binding.rcvPreviewEdit.layoutManager = LinearLayoutManager(this)
        binding.rcvPreviewEdit.adapter = previewAdapter
        binding.txtChangeStyle.setSingleClick {
            showBottomSheetDialogFragment(StyleBottomSheet.newInstance { changeStyle(it) })
        }
        binding.btnSetWidget.setSingleClick {
            currentItem?.let { PreviewWidgetActivity.launch(this, it, category) }
        }
        binding.btnSave.setSingleClick {
            currentItem?.let {
                widgetViewModel.insertSaveWidget(
                    HomePageWidget(
                        type = it.type, style = it.style, folder = it.folder, textColor = it.textColor,
                        battery = it.battery, bgBorder = it.bgBorder, bgColor = it.bgColor,
                        colorEdit = it.colorEdit, text = it.text, font = it.font, idWidget = -1
                    )
                )
            }
        }
        widgetViewModel.isInsertWidget.observe(this) {
            toast(getString(if (it != 0) R.string.save_successful else R.string.save_fail))
        }
    }

    override fun getData() {
        currentItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CURRENT_ITEM, HomePageWidgetData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CURRENT_ITEM)
        }
        previewAdapter.notifyDataSetChanged()
    }

    private fun changeStyle(item: WidgetChangeData) {
        currentItem = HomePageWidgetData(
            type = item.type, style = item.style, color = item.folder, colorText = item.textColor,
            battery = item.battery, colorEdit = item.colorEdit
        ).apply {
            url = item.url
            if (item.image != null) {
                smallImage = item.getSmallImage()
                mediumImage = item.getMediumImage()
                bigImage = item.getBigImage()
            }
        }
        previewAdapter.notifyDataSetChanged()
    }

    private val previewAdapter = object : RecyclerView.Adapter<PreviewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PreviewHolder(ItemOnlyPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = if (currentItem == null) 0 else 1

        override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
            Glide.with(holder.binding.root.context).load(currentItem?.mediumImage).into(holder.binding.theme)
        }
    }

    class PreviewHolder(val binding: ItemOnlyPicBinding) : RecyclerView.ViewHolder(binding.root)
}
