/*
 * Fills a month grid of day cells from a list of Calendar entries, one holder per entry. Each bind
 * sets the day text and fades out cells by position depending on the list length. It applies an
 * optional color string to the text and the selection marker, and picks a font from the type and
 * style numbers through fontWithStyle.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.databinding.ItemDayOfCalendar1Binding

class CalendarAdapterNewUI(
    var lst: ArrayList<Calendar>,
    var textColor: String?,
    var type: Int,
    var style: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDayOfCalendar1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarViewHolder).onBind()
    }

    override fun getItemCount(): Int {
        return lst.size
    }

    inner class CalendarViewHolder(itemView: ItemDayOfCalendar1Binding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: ItemDayOfCalendar1Binding = itemView
        fun onBind() {
            // Reads the entry by layoutPosition, not by the position passed to onBindViewHolder.
            val day = lst[layoutPosition].day
            binding.dayInMonth.text = day
            // Hide the cells of the last rows (and the first row for six-week months)
            binding.view.alpha = 1.0f
            // For example 42 entries fade positions 0 to 6 and 35 to 41; 36 fade only 35; 30 fade
            // 28 and 29; 21 or fewer fade none.
            if (itemCount > 37) {
                if (layoutPosition < 7)
                    binding.view.alpha = 0.0f
                if (layoutPosition > 34)
                    binding.view.alpha = 0.0f
            } else if (itemCount > 35) {
                if (layoutPosition > 34)
                    binding.view.alpha = 0.0f
            } else if (itemCount > 28) {
                if (layoutPosition > 27)
                    binding.view.alpha = 0.0f
            } else if (itemCount > 21) {
                if (layoutPosition > 20)
                    binding.view.alpha = 0.0f
            }
            if (textColor != null) {
                // parseColor throws IllegalArgumentException on a string it cannot parse.
                binding.dayInMonth.setTextColor(Color.parseColor(textColor))
            }
            val fontId = fontWithStyle(type, style)
            val font =
                binding.view.context?.let {
                    ResourcesCompat.getFont(
                        it,
                        fontId
                    )
                }
            binding.dayInMonth.typeface = font
            if (lst[layoutPosition].isSelected) {
                binding.imgSelected.visibility = View.VISIBLE
                if (textColor != null) {
                    binding.imgSelected.setColorFilter(Color.parseColor(textColor))
                }
            } else {
                // Clearing the tint keeps a recycled holder from showing an earlier cell's color.
                binding.imgSelected.visibility = View.INVISIBLE
                binding.imgSelected.clearColorFilter()
            }


        }
    }

    /**
     * Maps type and style to a font resource; e.g. type 3 style 4 gives besley_bold, type 4 style
     * 1 gives agency, and any other type keeps assistant_regular.
     */
    fun fontWithStyle(type: Int, style: Int): Int {
        var font = R.font.assistant_regular
        when (type) {
            3 -> {
                font = when (style) {
                    2, 3, 5, 6 -> R.font.amithen
                    4 -> R.font.besley_bold
                    else -> R.font.assistant_regular
                }
            }

            4 -> {
                font = if (style == 6) {
                    R.font.amithen
                } else {
                    R.font.agency
                }
            }

        }
        return font
    }
}
