/*
 * Lists promoted apps built from ConfigMore entries. setData replaces the whole list and redraws
 * every row. Each row loads a banner image and an icon with Glide and fills in the name, rate,
 * capacity and headline. Its download button opens the app's store link and then logs an
 * install-click analytics event carrying the app name.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norribex.firebase_module.analytics.CemAnalytics
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.moreapp.ConfigMore
import com.priberio.snapkit.databinding.ItemMoreAppBinding
import com.priberio.snapkit.extensions.AppUtils

class MoreAppAdapter: RecyclerView.Adapter<MoreAppAdapter.ViewHolder>() {
    /**
     * Backs both getItemCount and onBindViewHolder; it is publicly mutable, so changes made
     * outside setData show only after a notify call.
     */
    val list: MutableList<ConfigMore> = mutableListOf()
    /**
     * Clears and then copies the given entries, so an empty input leaves no rows; the full-refresh
     * notify redraws every row without per-item animations.
     */
    fun setData(listMore: List<ConfigMore>){
        list.clear()
        list.addAll(listMore)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreAppBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemMoreAppBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(it: ConfigMore) {
            // Both image loads use the same options: a center-crop followed by 10dp rounded
            // corners, full disk caching, and no fade-in animation.
            Glide.with(binding.root.context)
                .load(it.image)
                .apply(
                    RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                )
                .into(binding.imageApp)

            Glide.with(binding.root.context)
                .load(it.icon)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                )
                .into(binding.imvIcon)

            binding.tvName.text = it.name
            // Numeric fields are shown through toString with no rounding or unit formatting.
            binding.tvRate.text = it.rate.toString()
            binding.tvCapacity.text = it.capacity.toString()
            binding.tvHeadline.text = it.headline

            // Opens the store link first, then logs CLICK_INSTALL_APP with the app's name under
            // the name_app key.
            binding.btnDownload.setSingleClick {
                AppUtils.openDownload(binding.root.context, it.linkStore)
                val params: HashMap<String, Any?> = HashMap()
                params.put("name_app", it.name)
                CemAnalytics.logEventAndParams(binding.root.context, "CLICK_INSTALL_APP", params)
            }
        }
    }
}
