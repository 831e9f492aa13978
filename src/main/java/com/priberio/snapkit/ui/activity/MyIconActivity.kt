/*
 * Shows the user's saved icons from the local database in a two-column grid and hands the chosen
 * one back to the caller as an activity result. getData collects the DAO flow in lifecycleScope,
 * so each database change refills list and redraws the whole adapter. The delete action in
 * showMenu writes to the same table, and the flow's next emission is what removes the card. Edit
 * returns result code 101 with the item as JSON under "item"; install returns 102 with the item's
 * bitmap under "result".
 */
package com.priberio.snapkit.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.priberio.mytools.base.BaseActivity
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.database.CreateIconModel
import com.priberio.snapkit.databinding.ActivityMyIconBinding
import com.priberio.snapkit.databinding.ItemMyIconBinding
import com.priberio.snapkit.databinding.PopupMenuMyIconBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyIconActivity : BaseActivity<ActivityMyIconBinding>() {

    /**
     * Backing store for adapter; it is replaced wholesale on every flow emission and never edited
     * item by item.
     */
    private val list = ArrayList<CreateIconModel>()

    override fun binding() = ActivityMyIconBinding.inflate(layoutInflater)

    override fun initView() {
        binding.toolBar.tvToolBar.text = getString(R.string.my_icon)
        binding.toolBar.imvToolbarBack.setSingleClick { finish() }
        // The shimmer placeholder is hidden at once, since rows come straight from the local
        // database.
        binding.shimmer.gone()
        binding.rcvMyIcon.layoutManager = GridLayoutManager(this, 2)
        binding.rcvMyIcon.adapter = adapter
    }

    override fun getData() {
        // The collect keeps running while lifecycleScope is active, so it also reacts to inserts
        // and deletes made elsewhere.
        lifecycleScope.launch {
            App.getDB().dataMainDao().getListIconHome().collect {
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
                // The empty image shows only when the emitted list has no rows.
                if (it.isEmpty()) binding.imvEmpty.visible() else binding.imvEmpty.gone()
            }
        }
    }

    private fun showMenu(item: CreateIconModel, anchor: android.view.View) {
        val menu = PopupMenuMyIconBinding.inflate(layoutInflater)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.btnDelete.setSingleClick {
            popup.dismiss()
            // Deletion runs on the IO dispatcher and leaves the grid alone; the row disappears
            // when the flow in getData emits the new list.
            lifecycleScope.launch(Dispatchers.IO) { App.getDB().dataMainDao().deleteIcon(item) }
        }
        menu.btnShare.setSingleClick {
            popup.dismiss()
            // Only the icon's name is shared, as plain text through the system chooser.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, item.name)
            }, getString(R.string.share)))
        }
        popup.showAsDropDown(anchor)
    }

    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(ItemMyIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = list[position]
            holder.binding.apply {
                Glide.with(root.context).load(item.bitmap).into(imvIcon)
                // createIcon is treated as seconds since the epoch; multiplying by 1000 gives the
                // milliseconds Date expects, e.g. 1500 becomes 1500000.
                tvDayCreate.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(item.createIcon * 1000))
                imvEdit.setSingleClick {
                    // Code 101 with a JSON copy of the whole model lets the caller reopen this
                    // icon for editing.
                    setResult(101, Intent().putExtra("item", Gson().toJson(item)))
                    finish()
                }
                imvInstall.setSingleClick {
                    // Code 102 carries only the bitmap field, under "result".
                    setResult(102, Intent().putExtra("result", item.bitmap))
                    finish()
                }
                imvMore.setSingleClick { showMenu(item, imvMore) }
            }
        }
    }

    class ItemHolder(val binding: ItemMyIconBinding) : RecyclerView.ViewHolder(binding.root)
}
