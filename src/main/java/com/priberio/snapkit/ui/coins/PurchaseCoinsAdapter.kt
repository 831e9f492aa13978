/*
 * An adapter that shows coin packages from DataConfig.getDataPurchase(), read once when the
 * adapter is built. Each row binds an icon, a coin count, a price and an optional struck-through
 * sale price. Tapping the price button passes the package to onCallback; no purchase is made here.
 */
package com.priberio.snapkit.ui.coins

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.R
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.PurchaseCoin
import com.priberio.snapkit.databinding.ItemViewHolerPurchaseCoinBinding

class PurchaseCoinsAdapter() :
    RecyclerView.Adapter<PurchaseCoinsAdapter.ViewHolder>() {

    private val listData = DataConfig.getDataPurchase()

    var onCallback: ((item: PurchaseCoin) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemViewHolerPurchaseCoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // getOrNull skips a position outside the list, leaving that row unbound.
        listData.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ViewHolder(private val binding: ItemViewHolerPurchaseCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: PurchaseCoin) {
            item.icons?.let { binding.imvCoins.setImageResource(it) }
            binding.txtNumberCoins.text = String.format(
                binding.root.context.getString(R.string.coins),
                item.coins
            )
            // The strikethrough covers the whole string, from 0 to its length; for "4.99", that is
            // 0 to 4.
            if (item.priceSale != null) {
                val getPrice = SpannableString(item.priceSale).apply {
                    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.txtPriceSale.text = getPrice
            }
            // Visibility is set in both cases because holders are recycled: a row without a sale
            // hides views a previous item may have shown.
            binding.imvSale.isVisible = item.priceSale != null
            binding.txtPriceSale.isVisible = item.priceSale != null

            binding.btnPrice.text = item.price

            // The listener is set again on every bind, so a tap reports the item the holder shows
            // now, not an earlier one.
            binding.btnPrice.setSingleClick {
                onCallback?.invoke(item)
            }
        }
    }
}
