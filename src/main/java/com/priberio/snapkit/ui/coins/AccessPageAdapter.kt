/*
 * Shows the access pages as a list, each row drawn with the page's name and icon and gated by a
 * boolean stored under the page's type key. Tapping a row passes its PageCoin to onCallback, which
 * the owner sets.
 */
package com.priberio.snapkit.ui.coins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.PageCoin
import com.priberio.snapkit.databinding.ItemViewHolderSocialNetworkBinding

class AccessPageAdapter : RecyclerView.Adapter<AccessPageAdapter.ViewHolder>() {

    var onCallback: ((PageCoin) -> Unit)? = null
    /**
     * Taken from DataConfig.accessTab when the adapter is built, and both getItemCount and
     * onBindViewHolder read this one reference.
     */
    private var listData = DataConfig.accessTab

    inner class ViewHolder(val binding: ItemViewHolderSocialNetworkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: PageCoin) {
            binding.txtPage.text = item.namePage
            binding.imvIconPage.setImageResource(item.iconPage)
            // A missing key reads as true, so a page counts as open by default. The coin marker is
            // selected only when false is stored, and the row is then disabled below.
            binding.imvCoins.isSelected = !App.dataStore.getBoolean(item.typePage, true)
            binding.root.isEnabled = App.dataStore.getBoolean(item.typePage, true)
            binding.root.setSingleClick {
                onCallback?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemViewHolderSocialNetworkBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds nothing.
        listData.getOrNull(position)?.let { holder.onBind(it) }
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
