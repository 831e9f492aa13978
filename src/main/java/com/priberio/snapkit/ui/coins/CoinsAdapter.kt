/*
 * Renders a check-in calendar from the UserAttendance entries in DataConfig.dataCoin, styling each
 * day against the progress in CoinsManager.currentAttendance. When isType is true the outer list
 * has exactly two items, each hosting a horizontal RecyclerView whose own inner adapter shows
 * either the first three entries or the rest. When isType is false every entry is its own outer
 * item. Both modes draw a day through the same ViewHolder, and changing isTimeReal rebinds
 * everything so the "today" highlight is recomputed.
 */
package com.priberio.snapkit.ui.coins

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.DimensUtil
import com.priberio.mytools.tools.layoutInflater
import com.priberio.snapkit.R
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.coin.UserAttendance
import com.priberio.snapkit.databinding.ItemViewHolderCoinsBinding
import com.priberio.snapkit.databinding.RecyclerViewHolderBinding

/**
 * Check-in calendar. Displays the days of the week and their coins,
 * either as two rows (first three days, then the rest) or as a flat list.
 */
class CoinsAdapter @JvmOverloads constructor(
    private val isType: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is constructed; both the outer adapter and the row adapters index
     * into this same list.
     */
    private var listData = DataConfig.dataCoin

    /**
     * The "today" styling in ViewHolder.onBind needs this to be true alongside
     * CoinsManager.isEnableCheckIn, so turning it off makes the next day render in the plain
     * upcoming style.
     */
    var isTimeReal: Boolean = true
        set(value) {
            field = value
            // Refresh all items.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 0: first row, 2: single day, anything else: second row
        return when (viewType) {
            // Both row holders inflate the same layout and differ only in which slice of listData
            // their inner adapter shows.
            0 -> {
                RowOneViewHolder(
                    RecyclerViewHolderBinding.inflate(
                        parent.layoutInflater(),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                ViewHolder(
                    ItemViewHolderCoinsBinding.inflate(
                        parent.layoutInflater(),
                        parent,
                        false
                    )
                )
            }
            else -> {
                RowTwoViewHolder(
                    RecyclerViewHolderBinding.inflate(
                        parent.layoutInflater(),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Row holders ignore position because each row always shows a fixed slice; only flat-mode
        // holders use it to pick an entry.
        if (holder is RowOneViewHolder) {
            holder.onBind()
        } else if (holder is RowTwoViewHolder) {
            holder.onBind()
        } else if (holder is ViewHolder) {
            // Out-of-range positions leave the holder as it was instead of throwing.
            val item = listData.getOrNull(position) ?: return
            holder.onBind(item)
        }
    }

    override fun getItemCount(): Int {
        // Grouped mode always has two rows, whatever the list size.
        if (isType) return 2
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with isType true position 0 gives type 0 (RowOneViewHolder) and position 1
        // gives type 1, which onCreateViewHolder sends to its else branch (RowTwoViewHolder).
        if (isType) {
            if (position == 0) {
                return 0
            }
            return 1
        }
        return 2
    }

    inner class RowOneViewHolder(val binding: RecyclerViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Displays the first three days of the week.
        // binding recyclerView
        fun onBind() {
            // Each bind installs a fresh horizontal layout manager and a new inner adapter on the
            // nested list.
            binding.rcvView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.rcvView.adapter = object : RecyclerView.Adapter<ViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): ViewHolder {
                    return ViewHolder(
                        ItemViewHolderCoinsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                override fun getItemCount(): Int {
                    // take(3) returns at most three entries, so a shorter list just shows fewer
                    // days.
                    return listData.take(3).size
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    val item = listData.take(3).getOrNull(position) ?: return
                    holder.onBind(item)
                }
            }
        }
    }

    inner class RowTwoViewHolder(val binding: RecyclerViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Displays the remaining days of the week, from the fourth on.
        // binding recyclerView
        fun onBind() {
            binding.rcvView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.rcvView.adapter = object : RecyclerView.Adapter<ViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): ViewHolder {
                    return ViewHolder(
                        ItemViewHolderCoinsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                override fun getItemCount(): Int {
                    // With seven entries this is indices 3 to 6, so four days, numbered 4 to 7
                    // when the list is ordered.
                    return listData.subList(3, listData.size).size
                }

                override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                    val item = listData.subList(3, listData.size).getOrNull(position) ?: return
                    holder.onBind(item)
                }
            }
        }
    }

    inner class ViewHolder(private val binding: ItemViewHolderCoinsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Displays one day with its coins and check-in state.
        fun onBind(
            item: UserAttendance
        ) {
            // Current check-in progress
            val data = CoinsManager.currentAttendance

            // Visibility is set in both branches because recycled holders would otherwise keep the
            // previous day's state.
            binding.txtCoins.visibility = if (data.dayCoin >= item.dayCoin) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Example: with data.dayCoin 2, days 1 and 2 take the selected style, day 3 takes the
            // today style only if check-in is enabled and isTimeReal is true, and day 4 and later
            // take the upcoming style.
            if (data.dayCoin >= item.dayCoin) {
                binding.imvBackground.setImageResource(R.drawable.bg_day_select)
                binding.txtDays.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else if (data.dayCoin + 1 == item.dayCoin && CoinsManager.isEnableCheckIn && isTimeReal) {
                binding.imvBackground.setImageResource(R.drawable.bg_day_today)
                binding.txtDays.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_FFE97B
                    )
                )
            } else {
                binding.imvBackground.setImageResource(R.drawable.bg_day_tomorrow)
                binding.txtDays.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            // measurement configuration
            val screenWidth = DimensUtil.screenWidth(binding.root.context)
            // Size scales with screen width: on a 1080 px screen width is 132 and height is (132 *
            // 1.625).toInt() = 214.
            val width = (screenWidth * 0.12307692f).toInt()
            val height = (width * 1.625f).toInt()

            binding.imvBackground.layoutParams.width = width
            binding.imvBackground.layoutParams.height = height

            // view on last day of week
            if (item.dayCoin == 7) {
                // The new params are zero-sized and constrained to all four sides of the root with
                // a 64:78 ratio, but the explicit width and height set below replace those zeros.
                binding.imvBackground.layoutParams =
                    ConstraintLayout.LayoutParams(0, 0).apply {
                        topToTop = binding.root.id
                        bottomToBottom = binding.root.id
                        endToEnd = binding.root.id
                        startToStart = binding.root.id
                        dimensionRatio = "64:78"
                    }

                // These drawables override the ones chosen above; in the selected and default
                // cases the text colour set earlier is kept.
                if (data.dayCoin == 7) {
                    binding.imvBackground.setImageResource(R.drawable.bg_day_select_last)
                } else if (data.dayCoin + 1 == 7 && CoinsManager.isEnableCheckIn && isTimeReal) {
                    binding.imvBackground.setImageResource(R.drawable.bg_day_today_last)
                    binding.txtDays.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_FFE97B
                        )
                    )
                } else {
                    binding.imvBackground.setImageResource(R.drawable.bg_day_last)
                }

                // measurement configuration
                val widthLast = (height * 0.82051283f).toInt()
                // Continuing the 1080 px example, widthLast is (214 * 0.82051283).toInt() = 175,
                // and the height stays 214 so the last day matches the others vertically.
                binding.imvBackground.layoutParams.width = widthLast
                binding.imvBackground.layoutParams.height = height
            }

            // Both texts are rewritten on every bind so a recycled holder never shows another
            // day's numbers.
            binding.txtDays.text =
                String.format(binding.root.context.getString(R.string.days_coin), item.dayCoin)
            binding.txtCoins.text =
                String.format(
                    binding.root.context.getString(R.string.number_coins_adapter),
                    item.userCoin
                )
        }
    }
}
