/*
 * An adapter that lists social pages from DataConfig.getSocialNetwork(). Each row reads the
 * boolean stored in App.dataStore under its typePage, the flag CoinsSocialPageFragment writes
 * after paying coins. When true, the row's coin icon is selected and the row is disabled. Taps
 * pass the PageCoin to onCallback.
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

class SocialNetworkAdapter :
    RecyclerView.Adapter<SocialNetworkAdapter.ViewHolder>() {

    /**
     * Built once; notifyDataSetChanged refreshes only the stored flags, not this list.
     */
    val listData = DataConfig.getSocialNetwork()

    var onCallback: ((item: PageCoin) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemViewHolderSocialNetworkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        listData.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ViewHolder(val binding: ItemViewHolderSocialNetworkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PageCoin) {
            binding.txtPage.text = item.namePage
            binding.imvIconPage.setImageResource(item.iconPage)
            // Both lines read the same key, defaulting to false when it is missing: an unpaid page
            // is unselected and enabled, a paid one selected and disabled.
            binding.imvCoins.isSelected = App.dataStore.getBoolean(item.typePage, false)
            binding.root.isEnabled = !App.dataStore.getBoolean(item.typePage, false)

            binding.root.setSingleClick {
                onCallback?.invoke(item)
            }
        }
    }
}
