/*
 * Binds a fixed list of AppIcon rows and routes every tap to OnClickIconInstallListener together
 * with the row's current adapter position. The adapter changes neither the list nor the check
 * flags, so a new selection shows only after the row is rebound.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.AppIcon
import com.priberio.snapkit.databinding.ItemIconAppBinding
import com.priberio.snapkit.extensions.interfaces.OnClickIconInstallListener

/**
 * Rows of an icon pack to install: the pack's icon beside the app it replaces (or an add button
 * when no app is paired), a check mark for the selection and an install button.
 */
class IconInstallAdapter(
    private val list: List<AppIcon>,
    private val listener: OnClickIconInstallListener
) : RecyclerView.Adapter<IconInstallAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIconAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemIconAppBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppIcon) {
            Glide.with(binding.root.context).load(item.icon).into(binding.imvCustomIcon)
            // An empty pkg means no app is paired, so the add button replaces the app's own icon.
            if (item.pkg.isNotEmpty()) {
                binding.imvAddIcon.visibility = View.GONE
                binding.imvDefaultIcon.visibility = View.VISIBLE
                // The app icon is requested by a pkg:-prefixed string; on failure the launcher
                // splash image is shown.
                Glide.with(binding.root.context).load("pkg:${item.pkg}")
                    .error(R.drawable.ic_launcher_splash)
                    .into(binding.imvDefaultIcon)
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                binding.imvDefaultIcon.visibility = View.INVISIBLE
                binding.imvAddIcon.visibility = View.VISIBLE
            }
            binding.imgCheck.isSelected = item.check
            // bindingAdapterPosition is read when the tap happens, so it reflects moves since
            // binding; it can be NO_POSITION (-1) while the row is being removed.
            binding.root.setSingleClick { listener.onItemClick(item, bindingAdapterPosition) }
            binding.imgCheck.setSingleClick { listener.onItemClick(item, bindingAdapterPosition) }
            binding.imvAddIcon.setSingleClick { listener.onAddIconClick(item, bindingAdapterPosition) }
            // The add button and the edit card both lead to onAddIconClick.
            binding.cvEditIcon.setSingleClick { listener.onAddIconClick(item, bindingAdapterPosition) }
            binding.btnInstall.setSingleClick { listener.onInstallClick(item, bindingAdapterPosition) }
        }
    }
}
