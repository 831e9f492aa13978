/*
 * Shows a colour picker bottom sheet with two swipeable pages, plain and gradient colours, chosen
 * by the tab bar or by swiping. Each page is a vertical list of named groups, and each group is a
 * five-column grid of swatches. Tapping a swatch passes its value to the callback from newInstance
 * and closes the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package com.priberio.snapkit.ui.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priberio.mytools.base.BaseBottomSheet
import com.priberio.mytools.tools.setSingleClick
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.color.ColorModel
import com.priberio.snapkit.databinding.ItemEditColorPinBinding
import com.priberio.snapkit.databinding.LayoutColorDetailBinding
import com.priberio.snapkit.databinding.LayoutEditColorBinding

class EditColorBottomSheet : BaseBottomSheet() {

    private var _binding: LayoutEditColorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set only through newInstance; when it is null, a swatch tap just closes the sheet.
     */
    private var onColor: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(onColor: (String) -> Unit) = EditColorBottomSheet().apply {
            this.onColor = onColor
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutEditColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imvBack.setSingleClick { dismiss() }
        // Page 0 is the plain set and page 1 the gradient set, matching the tab clicks and the
        // selection state below.
        val pages = listOf(DataConfig.getDataSimple(), DataConfig.getDataGradient())
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // ViewPager2 needs every page to fill it, so the page list is match_parent in both
                // directions.
                val rcv = RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                }
                return object : RecyclerView.ViewHolder(rcv) {}
            }

            override fun getItemCount() = pages.size

            // A new group adapter on every bind, so a reused page shows the set for its new
            // position.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = GroupAdapter(pages[position])
            }
        }
        binding.tabBar.tabSimple.setSingleClick { binding.viewPager.currentItem = 0 }
        binding.tabBar.tabGradient.setSingleClick { binding.viewPager.currentItem = 1 }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selection follows onPageSelected, so swiping updates the tabs as well as tapping
                // them.
                binding.tabBar.tabSimple.isSelected = position == 0
                binding.tabBar.tabGradient.isSelected = position == 1
            }
        })
    }

    private inner class GroupAdapter(val groups: List<ColorModel>) : RecyclerView.Adapter<GroupAdapter.Holder>() {
        inner class Holder(val binding: ItemEditColorPinBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEditColorPinBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = groups.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = groups[position]
            holder.binding.tvTitle.text = group.nameColor
            holder.binding.rcvPin.layoutManager = GridLayoutManager(holder.binding.root.context, 5)
            holder.binding.rcvPin.adapter = ColorAdapter(group.list)
        }
    }

    private inner class ColorAdapter(val colors: List<String>) : RecyclerView.Adapter<ColorAdapter.Holder>() {
        inner class Holder(val binding: LayoutColorDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutColorDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = colors.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val color = colors[position]
            // Each colour string holds a drawable resource id in decimal; toInt throws
            // NumberFormatException if it is not a number.
            holder.binding.imvColor.setImageResource(color.toInt())
            holder.binding.root.setSingleClick {
                // The callback runs before dismiss, while the sheet is still attached.
                onColor?.invoke(color)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet does not hold on to the destroyed view tree.
        _binding = null
    }
}
