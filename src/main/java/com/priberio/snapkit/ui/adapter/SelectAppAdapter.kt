/*
 * Shows installed apps through a ListAdapter, so lists passed to submitList are diffed with
 * InstalledAppDiffCall rather than redrawn in full. Each row loads the app's icon through Glide
 * using a "pkg:"-prefixed package name and shows its label. A tap on a row hands the InstalledApp
 * to the optional listener.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.theme.InstalledApp
import com.priberio.snapkit.databinding.ItemListAppBinding

class SelectAppAdapter(private val listener: ((InstalledApp) -> Unit)? = null) : ListAdapter<InstalledApp,  SelectAppAdapter.ViewHolder>(
    InstalledAppDiffCall()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent without attaching it lets the row take its layout params
        // from the RecyclerView.
        val binding = ItemListAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.onBind(it) }
    }

    inner class ViewHolder(val binding: ItemListAppBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(item: InstalledApp){
            // The icon is requested with a "pkg:" string model; any failed load falls back to
            // ic_launcher_splash.
            Glide.with(binding.root.context)
                .load("pkg:${item.pkgName}")
                .error(R.drawable.ic_launcher_splash)
                .into(binding.ivIcon)
            binding.tvName.text = item.name
            itemView.setSingleClick {
                listener?.invoke(item)
            }
        }
    }
    /**
     * Both checks use equality, so an app whose fields change counts as a removal plus an
     * insertion rather than an in-place update.
     */
    class InstalledAppDiffCall : DiffUtil.ItemCallback<InstalledApp>() {
        override fun areItemsTheSame(oldItem: InstalledApp, newItem: InstalledApp): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InstalledApp, newItem: InstalledApp): Boolean {
            return oldItem == newItem
        }
    }
}
