/*
 * Pages image resource IDs through a ViewPager2 and keeps paging going: binding the last page
 * posts a task that appends a copy of the list and refreshes the adapter.
 */
package com.priberio.snapkit.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priberio.snapkit.databinding.ImageContainerLoginBinding

class ImageLoginAdapter(private val imageList: ArrayList<Int>, private val viewPager2: ViewPager2) :
    RecyclerView.Adapter<ImageLoginAdapter.ImageViewHolder>() {

    // Appends the images again once the end is reached, so paging can go on
    private val runnable = Runnable {
        // The list doubles on each pass, e.g. 3 images become 6, then 12.
        imageList.addAll(imageList)
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(val binding: ImageContainerLoginBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(image: Int) {
            binding.imageView.setImageResource(image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =ImageContainerLoginBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.onBind(imageList[position])
        if(position == imageList.size -1){
            // Posted rather than run here, so the list is not changed while RecyclerView is still
            // binding.
            viewPager2.post(runnable)
        }
    }

    override fun getItemCount() = imageList.size

}
