/*
 * Shows a vertical list of wallpaper categories, each row holding a title, a see-all button and a
 * horizontal nested list of that category's wallpapers. Rows are matched by category name. Each
 * bind builds a fresh child adapter and fills it with the row's wallpapers. Taps in the child list
 * and on see-all are forwarded through the two callback fields, which are read only when a tap
 * happens, so the host may set them after binding.
 */
package com.priberio.snapkit.newui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.mytheme_v2.databinding.ViewHolderDisocverBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.wallpaper.WallpaperDetailModel
import com.priberio.snapkit.newui.model.WallpaperCategoryModel

class CategoryLiveWallpaperAdapter
    : ListAdapter<WallpaperCategoryModel, CategoryLiveWallpaperAdapter.ItemParentWallpaperHolder>(
    WallParentContentDiff()
) {
    // Receives the category name of the row whose see-all was tapped; while null, those taps do
    // nothing.
    var onCallbackSeeAll: ((String) -> Unit)? = null
    // Receives the tapped row's full wallpaper list plus the Int reported by the child adapter's
    // callback.
    var onCallbackWallpaper: ((List<WallpaperDetailModel>, Int) -> Unit)? = null

    class WallParentContentDiff : DiffUtil.ItemCallback<WallpaperCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: WallpaperCategoryModel,
            newItem: WallpaperCategoryModel
        ): Boolean {
            // Row identity is the category name alone, so two rows with the same name count as the
            // same item.
            return oldItem.category == newItem.category

        }

        override fun areContentsTheSame(
            oldItem: WallpaperCategoryModel,
            newItem: WallpaperCategoryModel
        ): Boolean {
            // Contents are compared by category and wallpaper list, so a row whose wallpapers
            // change under the same name is rebound.
            return oldItem.category == newItem.category && oldItem.wallpapers == newItem.wallpapers
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemParentWallpaperHolder {
        val binding =
            ViewHolderDisocverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemParentWallpaperHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemParentWallpaperHolder, position: Int) {
        getItem(position)?.let {
            holder.onBind(it)
        }
    }

    // Every row gets its own view type, so holders are never shared between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemParentWallpaperHolder(val binding: ViewHolderDisocverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder's child adapter, replaced on every bind.
         */
        private var wallpaperAdapter: HomeChildContentAdapter.LiveChildContentAdapter? =
            null

        fun onBind(item: WallpaperCategoryModel) {
            binding.imvIcon.gone()
            binding.txtTitle.text = item.category
            // Fresh wrap-content params with zero start margin replace whatever params the title
            // had.
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.marginStart = 0
            }
            binding.txtTitle.layoutParams = params

            // A new adapter per bind makes the callback capture this bind's item, so a recycled
            // holder never forwards an earlier row's wallpapers.
            wallpaperAdapter = HomeChildContentAdapter.LiveChildContentAdapter().apply {
                setOnCallback {
                    // When the row has no wallpaper list, child taps are dropped.
                    item.wallpapers?.let { list ->
                        onCallbackWallpaper?.invoke(list, it)
                    }
                }
            }
            val manager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

            // A null list submitted to a ListAdapter shows an empty row.
            wallpaperAdapter?.submitList(item.wallpapers)

            binding.rcvViewHolder.apply {
                layoutManager = manager
                adapter = wallpaperAdapter
            }

            // Re-registered on each bind so the click reports the category currently bound to this
            // holder.
            binding.txtSeeAll.setSingleClick {
                onCallbackSeeAll?.invoke(item.category)
            }
        }
    }
}
