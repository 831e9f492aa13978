/*
 * Shows widget categories as rows of a vertical list, and each row holds its own nested
 * RecyclerView of widgets. getItemViewType turns a row's nameCat into one of three layouts,
 * onCreateViewHolder inflates the matching binding, and the holder's bind builds a new child
 * adapter filled with that row's widgets. The last child adapter built for each size is kept in a
 * field, so notifyAllItem and notifyItem can refresh nested cells from outside. The child adapters
 * receive the OnItemClickWidgetListener, the row position and TAG.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.customview.GridSpacingWidgetSmallDecoration
import com.priberio.mytools.tools.DimensUtil
import com.priberio.snapkit.data.theme.WidgetItem
import com.priberio.snapkit.databinding.ViewholderBigWidgetListBinding
import com.priberio.snapkit.databinding.ViewholderMediumWidgetListBinding
import com.priberio.snapkit.databinding.ViewholderSmallWidgetListBinding
import com.priberio.snapkit.extensions.interfaces.OnItemClickWidgetListener

/**
 * Rows come from submitList, and WidgetItemDiffCall decides which rows are added, moved or
 * rebound.
 */
class WidgetInstallAdapter(
    private val onClick: OnItemClickWidgetListener
) : ListAdapter<WidgetItem, RecyclerView.ViewHolder>(WidgetItemDiffCall()) {

    /**
     * View type codes returned by getItemViewType; notifyItem also matches its first argument
     * against them.
     */
    companion object {
        private const val SMALL = 0
        private const val MEDIUM = 1
        private const val BIG = 2
    }

    private val TAG = WidgetInstallAdapter::class.java.simpleName
    /**
     * Each holder's bind sets this field and every later bind of that size overwrites it, so each
     * field points to the child adapter of the row bound most recently; it is null until such a
     * row is bound.
     */
    private var adapterWidgetSmall: WidgetSmallAdapter? = null
    private var adapterMedium: WidgetMediumAdapter? = null
    private var adapterBig: WidgetBigAdapter? = null

    /**
     * Any code other than SMALL or MEDIUM, including unknown codes, gets the big layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SMALL -> {
                SmallViewHolder(
                    ViewholderSmallWidgetListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            MEDIUM -> {
                MediumWidgetHolder(
                    ViewholderMediumWidgetListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                BigWidgetHolder(
                    ViewholderBigWidgetListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The casts hold because the view type here is the same one that chose the holder class in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SMALL -> {
                (holder as SmallViewHolder).bind(position)
            }
            MEDIUM -> {
                (holder as MediumWidgetHolder).bind(position)
            }
            else -> {
                (holder as BigWidgetHolder).bind(position)
            }
        }
        
    }

    inner class SmallViewHolder(val binding: ViewholderSmallWidgetListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(potision: Int) {
            binding.apply {
                rcvSmallWidget.setHasFixedSize(true)
                // A new child adapter is made on every bind, including rebinds of a recycled
                // holder, and it replaces the one the nested RecyclerView had.
                adapterWidgetSmall = WidgetSmallAdapter(onClick, potision, TAG)
                adapterWidgetSmall?.submitList(getItem(potision).widgets)
                // Two columns, matching the span count given to the spacing decoration below.
                val layout = GridLayoutManager(root.context, 2)
                // A recycled holder keeps its decorations, so without this check every rebind
                // would add another 15 dp spacing and the gaps would grow.
                if (rcvSmallWidget.itemDecorationCount == 0) {
                    rcvSmallWidget.addItemDecoration(
                        GridSpacingWidgetSmallDecoration(DimensUtil.dpToPx(15), 2)
                    )
                }
                rcvSmallWidget.layoutManager = layout
                rcvSmallWidget.adapter = adapterWidgetSmall
            }
        }
    }

    inner class MediumWidgetHolder(val binding: ViewholderMediumWidgetListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(potision: Int) {
            binding.apply {
                rcvMediumWidget.setHasFixedSize(true)
                adapterMedium = WidgetMediumAdapter(onClick, potision, TAG)
                adapterMedium?.submitList(getItem(potision).widgets)
                val layout = LinearLayoutManager(root.context)
                if (rcvMediumWidget.itemDecorationCount == 0) {
                    rcvMediumWidget.addItemDecoration(
                        DefaultWidgetDecorator(0, DimensUtil.dpToPx(15))
                    )
                }
                rcvMediumWidget.layoutManager = layout
                rcvMediumWidget.adapter = adapterMedium
            }
        }
    }

    inner class BigWidgetHolder(val binding: ViewholderBigWidgetListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(potision: Int) {
            binding.apply {
                rcvBigWidget.setHasFixedSize(true)
                adapterBig = WidgetBigAdapter(onClick,potision,TAG)
                adapterBig?.submitList(getItem(potision).widgets)
                val layout = LinearLayoutManager(root.context)
                // Same guard as in the small holder: one decoration per nested list, however often
                // the holder is rebound.
                if (rcvBigWidget.itemDecorationCount == 0) {
                    rcvBigWidget.addItemDecoration(
                        DefaultWidgetDecorator(0, DimensUtil.dpToPx(15))
                    )
                }
                rcvBigWidget.layoutManager = layout
                rcvBigWidget.adapter = adapterBig
            }
        }
    }

    class WidgetItemDiffCall : DiffUtil.ItemCallback<WidgetItem>() {
        /**
         * Rows are identified by nameCat alone, so two rows with the same nameCat count as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
            return oldItem.nameCat == newItem.nameCat
        }

        /**
         * Contents are compared by nameCat and the widgets list, so a row whose widgets changed
         * is rebound.
         */
        override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
            return oldItem.nameCat == newItem.nameCat && oldItem.widgets == newItem.widgets
        }
    }

    /**
     * For example, a row with nameCat "widget_small" yields SMALL (0), "widget_medium" yields
     * MEDIUM (1), and any other name yields BIG (2).
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.nameCat) {
            "widget_small" -> SMALL
            "widget_medium" -> MEDIUM
            else -> BIG
        }
    }

    //notify all item and specific item
    fun notifyAllItem() {
        // Redraws every cell of the three kept child adapters; rows bound earlier with other child
        // adapters are not reached through these fields.
        adapterWidgetSmall?.notifyDataSetChanged()
        adapterMedium?.notifyDataSetChanged()
        adapterBig?.notifyDataSetChanged()
    }

    /**
     * position is matched against the view type codes, so only the values 0, 1 and 2 do anything,
     * and pos is the cell inside that child adapter. Both the child cell and the outer row get
     * payload 1; e.g. notifyItem(1, 3) refreshes cell 3 of adapterMedium and outer row 1. Any
     * other value falls through the when and nothing is notified.
     */
    fun notifyItem(position: Int, pos : Int){
        when(position){
            SMALL -> {
                adapterWidgetSmall?.notifyItemChanged(pos,1)
                notifyItemChanged(position,1)
            }
            MEDIUM -> {
                adapterMedium?.notifyItemChanged(pos,1)
                notifyItemChanged(position,1)
            }
            BIG -> {
                adapterBig?.notifyItemChanged(pos,1)
                notifyItemChanged(position,1)
            }
        }
    }
}
