/*
 * Keeps one mutable HomePageWidgetData read from the launch intent and edits it in place from the
 * option rows, the style sheet and the photo picker. After each change, showPreview sets a new
 * WidgetPreviewAdapter so the preview redraws from the current values. Save asks for a size
 * through PopUpSetWidget and builds a HomePageWidget, storing its image as is or downloading it
 * first, before WidgetViewModel inserts it. The insert result comes back through isInsertWidget as
 * a toast. Without an item in the intent, every edit, preview and save does nothing.
 */
package com.priberio.snapkit.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.databinding.ActivityEditWidgetBinding
import com.priberio.snapkit.databinding.ItemEditBgColorBinding
import com.priberio.snapkit.databinding.ItemEditChangeTextBinding
import com.priberio.snapkit.databinding.ItemEditTextColorBinding
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.FileDownUtils
import com.priberio.snapkit.extensions.onSeekBarChange
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.ui.edit.StyleBottomSheet
import com.priberio.snapkit.ui.edit.WidgetChangeData
import com.priberio.snapkit.ui.edit.childadapter.EditColorAdapter
import com.priberio.snapkit.ui.edit.childadapter.EditPhotoAdapter
import com.priberio.snapkit.ui.edit.popupset.PopUpChangeText
import com.priberio.snapkit.ui.fragment.widget.PopUpSetWidget
import com.priberio.snapkit.ui.fragment.widget.preview.WidgetPreviewAdapter
import com.priberio.snapkit.ui.viewmodel.WidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Edits one widget design: its text, text colour, photos and background colour, and its style
 * (StyleBottomSheet). Save stores the design for a chosen size, as PreviewWidgetActivity does, so
 * the size's picker offers it; the set-widget button opens the preview of the edited design.
 */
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
    /**
     * Falls back to the literal "category" when the extra is missing; the value is both the screen
     * title and what PreviewWidgetActivity receives.
     */
    private val category by lazy { intent.getStringExtra(CATEGORY) ?: "category" }
    private val colors by lazy { resources.getStringArray(R.array.color_resource) }

    /** The first photo is the design's image; all of them fill the grid cells. */
    private val photoAdapter = EditPhotoAdapter { list ->
        currentItem?.localUrl = list.firstOrNull()
        // An empty list clears both localUrl and listGrid, so the save falls back to the design's
        // image for the size; otherwise the paths are stored as a JSON array.
        currentItem?.listGrid = if (list.isEmpty()) null else Gson().toJson(list)
        showPreview()
    }

    override fun binding() = ActivityEditWidgetBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = category
        binding.imgBackEdit.setSingleClick { finish() }
        binding.txtChangeStyle.setSingleClick {
            // The sheet hands back a WidgetChangeData, which changeStyle applies.
            showBottomSheetDialogFragment(StyleBottomSheet.newInstance { changeStyle(it) })
        }
        binding.btnSetWidget.setSingleClick {
            // Passes the design with every edit made so far.
            currentItem?.let { PreviewWidgetActivity.launch(this, it, category) }
        }
        binding.btnSave.setSingleClick {
            // PopUpSetWidget hands back the chosen size as an int, which saveWidget matches
            // against SizeWidget ordinals.
            showDialogFragment(PopUpSetWidget.newInstance { saveWidget(it) })
        }
        widgetViewModel.isInsertWidget.observe(this) {
            // Any nonzero result counts as saved; 0 shows the failure message.
            toast(getString(if (it != 0) R.string.save_successful else R.string.save_fail))
        }
    }

    override fun getData() {
        // API 33 added the typed getParcelableExtra; older versions use the untyped call.
        currentItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CURRENT_ITEM, HomePageWidgetData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CURRENT_ITEM)
        }
        // Attached after currentItem is read, so the rows bind with the loaded values.
        binding.rcvOptionEdit.adapter = optionAdapter
        showPreview()
    }

    /** The preview shows the design at 2x2 and 4x2 as the widget preview screen does. */
    private fun showPreview() {
        // A new adapter each time rebuilds every preview from the current values instead of
        // diffing.
        currentItem?.let { binding.rcvPreviewEdit.adapter = WidgetPreviewAdapter(0, it) }
    }

    /** A chosen style changes the layout; the design keeps its id, images and edits. */
    private fun changeStyle(item: WidgetChangeData) {
        currentItem?.apply {
            type = item.type
            style = item.style
        }
        showPreview()
    }

    private fun saveWidget(size: Int) {
        // Nothing is saved without a loaded design.
        val item = currentItem ?: return
        // idWidget -1, typeCustom 0 and batteryMode true are fixed for every save from this
        // screen; currentTime is the moment of saving.
        val widget = HomePageWidget(
            type = item.type, style = item.style, folder = item.folder, textColor = item.textColor,
            battery = item.battery, currentTime = System.currentTimeMillis(), bgBorder = item.bgBorder,
            bgColor = item.bgColor, colorEdit = item.colorEdit, text = item.text, font = item.font,
            batteryMode = true, listImageGrid = item.listGrid, timeBreakUp = DataConfig.timeMillis(),
            pathImage = item.localUrl ?: when (size) {
                // A picked photo takes priority; otherwise the size picks the design's image: 2x2
                // small, 4x2 medium, any other size big. For example, size SizeWidget.w4x2.ordinal
                // with no photo gives mediumImage.
                SizeWidget.w2x2.ordinal -> item.smallImage
                SizeWidget.w4x2.ordinal -> item.mediumImage
                else -> item.bigImage
            },
            idWidget = -1, sizeWidget = size, typeCustom = 0
        )
        val image = widget.pathImage
        // A picked photo is stored as it is; the design's own image is fetched like the preview does.
        if (item.localUrl != null || image == null) {
            // With neither a photo nor an image for the size, the widget is saved with a null
            // path.
            widgetViewModel.insertSaveWidget(widget)
        } else if (FileDownUtils.isWidgetNewExits(widget, size, image)) {
            widget.pathImage = FileDownUtils.getWidgetNewByName(widget, size, image)
            widgetViewModel.insertSaveWidget(widget)
        } else {
            // The insert waits for the download, and pathImage becomes the local file; a failed
            // download saves nothing and only shows the failure toast.
            FileDownUtils.onDownloadWidgetHome(widget, size, object : FileDownUtils.DownloadFileCallback {
                override fun onDownloadSuccess(file: String) {
                    widget.pathImage = file
                    widgetViewModel.insertSaveWidget(widget)
                }

                override fun onProgressUpdate(progress: Int) {}

                override fun onDownloadFail(e: IOException) {
                    toast(getString(R.string.save_fail))
                }
            })
        }
    }

    override fun onActivityForResult(intent: Intent?, onResultCode: Int?) {
        super.onActivityForResult(intent, onResultCode)
        // A cancelled pick or a result without data does nothing.
        val selectedImage = intent?.data ?: return
        // Resolves the picked content URI to a file path through the DATA column; an empty cursor
        // adds nothing, and use closes the cursor.
        contentResolver.query(selectedImage, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                photoAdapter.listInsert(listOf(it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))))
            }
        }
    }

    /** Rows: the text, the text colour, the photos with the background colour. */
    private val optionAdapter = object : RecyclerView.Adapter<OptionHolder>() {
        // Fixed at three rows, and the view type is the position, so each row gets its own layout.
        override fun getItemCount() = 3

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val inflater = LayoutInflater.from(parent.context)
            return OptionHolder(
                when (viewType) {
                    0 -> ItemEditChangeTextBinding.inflate(inflater, parent, false)
                    1 -> ItemEditTextColorBinding.inflate(inflater, parent, false)
                    else -> ItemEditBgColorBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            // Tells the rows apart by binding class, which onCreateViewHolder chose from the view
            // type.
            when (val row = holder.binding) {
                is ItemEditChangeTextBinding -> {
                    // Rebinding after notifyItemChanged refreshes this with the current text.
                    row.btnChangeText.setText(currentItem?.text)
                    row.btnChangeText.setSingleClick {
                        showDialogFragment(PopUpChangeText.newInstance { text ->
                            currentItem?.text = text
                            // Rebinds only this row so the field shows the new text.
                            notifyItemChanged(position)
                            showPreview()
                        })
                    }
                    row.imvClear.setSingleClick {
                        // Clearing sets the text to null rather than to an empty string.
                        currentItem?.text = null
                        notifyItemChanged(position)
                        showPreview()
                    }
                }

                is ItemEditTextColorBinding -> {
                    // Slot 0 is the design's own colour; slot i is color_resource[i - 1].
                    row.rcvBgColor.adapter = EditColorAdapter(DataConfig.getListColor(this@EditWidgetActivity), typeAdapter = 8,
                        onItemColorClick = { index ->
                            currentItem?.colorEdit = colors.getOrNull(index - 1)?.removePrefix("#")
                            showPreview()
                        })
                }

                is ItemEditBgColorBinding -> {
                    row.tvTitle.setSingleClick {
                        // The picked image comes back through onActivityForResult.
                        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                    }
                    // The same photoAdapter instance is reused on every rebind, so photos already
                    // picked stay listed.
                    row.rcvBgColor.adapter = photoAdapter
                    // Both seek bars share this handler; it ignores the value it is given and
                    // reads both bars, so a change on either recomputes the whole colour. Hue
                    // comes from bgColorSeekbar with full saturation and value, and alpha from
                    // alphaSeekBar. For example, hue 120 with alpha 255 gives opaque green,
                    // 0xFF00FF00.
                    val onColor = { _: Int ->
                        currentItem?.bgColor = Color.HSVToColor(
                            row.alphaSeekBar.progress, floatArrayOf(row.bgColorSeekbar.progress.toFloat(), 1f, 1f)
                        )
                        showPreview()
                    }
                    row.bgColorSeekbar.onSeekBarChange(onColor)
                    row.alphaSeekBar.onSeekBarChange(onColor)
                }
            }
        }
    }

    /**
     * Holds any of the three row bindings; onBindViewHolder tells them apart by class.
     */
    class OptionHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
