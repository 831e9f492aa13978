/*
 * Shows a mixed list of category entries and native ad slots in a RecyclerView. submitList
 * replaces the whole backing list and redraws it. getItemViewType maps each element's runtime
 * class to 0 or 1, and onCreateViewHolder inflates the matching binding for that number.
 * onBindViewHolder then casts the element back to its class based on the holder's type. Category
 * rows load their image with Glide and pass the item's name to onItem when clicked.
 */
package com.priberio.snapkit.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.admob.NativeViewManager
import com.priberio.snapkit.data.category.CategoryDetail
import com.priberio.snapkit.databinding.ItemCategoryBinding
import com.priberio.snapkit.databinding.LayoutNativeBinding
import com.priberio.snapkit.ui.adapter.admob.NativeViewHolder
import androidx.recyclerview.widget.RecyclerView

class CategoryAdapter(
    val onItem: (String) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * Must hold only CategoryDetail or NativeViewManager objects, because any other element makes
     * getItemViewType throw.
     */
    private var listCategory: MutableList<Any> = arrayListOf()

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches of onCreateViewHolder; for example, a
        // CategoryDetail at position 3 yields 0, which inflates ItemCategoryBinding and a
        // CategoryViewHolder.
        return when (listCategory[position]) {
            is CategoryDetail -> 0
            is NativeViewManager -> 1
            else -> throw IllegalArgumentException("view type valid")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // getOrNull makes an out-of-range position skip binding instead of throwing.
        listCategory.getOrNull(position)?.let {
            when (holder) {
                is CategoryViewHolder -> {
                    // The cast holds because only a CategoryDetail element produces view type 0
                    // and therefore a CategoryViewHolder.
                    holder.bind(it as CategoryDetail)
                }

                is NativeViewHolder -> {
                    holder.bind(it as NativeViewManager)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            0 -> {
                val binding = ItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryViewHolder(binding)
            }

            1 -> {
                val binding = LayoutNativeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NativeViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun submitList(list: List<Any>) {
        // Clearing and refilling the adapter's own list means the caller's list object is not
        // kept, so later changes to it are not picked up without another submitList call.
        listCategory.clear()
        listCategory.addAll(list)
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        BaseViewHolder<CategoryDetail>(binding.root) {

        @SuppressLint("CheckResult")
        override fun bind(item: CategoryDetail) {
            // CenterCrop runs before RoundedCorners, so the 20 dp radius (converted to pixels)
            // rounds the cropped image. With the disk cache disabled, each bind loads the image
            // from its source again.
            Glide.with(itemView.context).load(item.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both callbacks hide animationLayout, so it goes away whether the load
                        // fails or succeeds. Returning false leaves Glide to handle the result on
                        // imvCategory itself.
                        binding.animationLayout.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLayout.visibility = View.GONE
                        return false
                    }

                })
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(DimensUtil.dpToPx(20))
                    ).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                )
                .into(binding.imvCategory)
            binding.txtName.text = item.name
            binding.root.setSingleClick {
                // The click passes the name captured by this bind call, so a recycled row reports
                // the item it was most recently bound to.
                onItem.invoke(item.name)
            }
        }
    }
}
