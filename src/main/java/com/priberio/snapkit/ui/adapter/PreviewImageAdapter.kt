/*
 * Binds a fixed list of PreviewIcon entries; each holder loads the image and colours the name.
 */
package com.priberio.snapkit.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.snapkit.data.theme.PreviewIcon
import com.priberio.snapkit.databinding.ItemPreviewImageBinding

/**
 * Grid of a theme's icons on the preview pages: each icon image with its app name, written in the
 * theme's text colour (white when it has none).
 */
class PreviewImageAdapter(private val list: List<PreviewIcon>) :
    RecyclerView.Adapter<PreviewImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPreviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(val binding: ItemPreviewImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreviewIcon) {
            // The loading animation is hidden before the image loads.
            binding.animationLayout.visibility = View.GONE
            Glide.with(binding.root.context).load(item.pathImage).into(binding.imvIcon)
            binding.tvName.text = item.nameIcon
            binding.tvName.setTextColor(
                try {
                    // textColor is stored without the leading #, e.g. "FF0000" becomes "#FF0000";
                    // null or blank gives white.
                    Color.parseColor(if (item.textColor.isNullOrBlank()) "#FFFFFF" else "#" + item.textColor)
                } catch (e: Exception) {
                    Color.WHITE
                }
            )
        }
    }
}
