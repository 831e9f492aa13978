/*
 * Fills a RecyclerView grid of calendar cells from a list of Calendar entries, one
 * ItemDayOfCalendar24x2 cell per entry. Each bind styles a cell in layers: item count and position
 * first decide label versus day styling from the optional CalendarConfig and whether the indicator
 * view is hidden. The adapter-wide textColor and the font picked by fontWithStyle from type and
 * style are then applied on top, and selection state sets the image and its color filter last.
 * Because holders are reused, onBind resets indicator alpha, color filter and selection visibility
 * to values captured when the holder was created.
 */
package com.priberio.snapkit.ui.adapter.widget

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.DimensUtil
import com.priberio.snapkit.R
import com.priberio.snapkit.data.widget.Calendar
import com.priberio.snapkit.data.widget.CalendarConfig
import com.priberio.snapkit.databinding.ItemDayOfCalendar24x2Binding
import java.util.ArrayList

/**
 * lst, textColor, type, style and configCalendar are public vars read on every bind, so changes
 * show only after cells are rebound; textColor must be a string Color.parseColor accepts, such as
 * "#RRGGBB".
 */
class CalendarAdapter4x2NewUI(var lst: ArrayList<Calendar>, var textColor: String?, var type: Int, var style : Int, var configCalendar: CalendarConfig? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDayOfCalendar24x2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return CalendarViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CalendarViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarViewHolder).onBind()
    }

    override fun getItemCount(): Int {
        return lst.size
    }

    /**
     * Maps type and style to a font resource: only types 3 and 4 vary by style, and any other type
     * gets assistant_regular; for example type 3 with style 8 falls to the else branch and also
     * gets assistant_regular.
     */
    fun fontWithStyle(type: Int, style: Int): Int {
        return if (type == 3) {
            when (style) {
                1 -> {
                    R.font.assistant_regular
                }
                2 -> {
                    R.font.amithen
                }
                3 -> {
                    R.font.amithen
                }
                4 -> {
                    R.font.besley_bold
                }

                5 -> {
                    R.font.amithen
                }
                6 -> {
                    R.font.amithen
                }
                7 -> {
                    R.font.poppins_regular
                }

                10 -> {
                    R.font.bigshotone_regular
                }
                11 -> {
                    R.font.irish
                }
                else -> {
                    R.font.assistant_regular
                }



            }
        } else if (type == 4 ){
            // Type 4 distinguishes only style 6; every other style, unknown values included, gets
            // agency.
            if(style == 6) {
                R.font.amithen
            }else{
                R.font.agency
            }
        }else{
            R.font.assistant_regular
        }
    }

    inner class CalendarViewHolder(var binding: ItemDayOfCalendar24x2Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from the freshly inflated layout before any bind changes them, so they serve as the
         * defaults restored at the start of each bind.
         */
        private val defaultIndicatorAlpha = binding.view.alpha
        private val defaultSelectedVisibility = binding.imgSelected.visibility

        fun onBind() {
            val day = lst[layoutPosition].day
            binding.dayInMonth.text = day
            binding.view.alpha = defaultIndicatorAlpha
            // With more than 37 cells the first seven are treated as labels; for example with 42
            // cells, positions 0 to 6 get label styling, 7 to 41 get day styling, and 35 to 41
            // then lose their indicator.
            if (itemCount > 37) {
                // Label cells use labelColor and labelFont, hide the indicator and clear any
                // background image left from a previous bind.
                if (layoutPosition < 7) {
                    binding.view.alpha = 0f
                    if (configCalendar != null) {
                        binding.dayInMonth.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                configCalendar!!.labelColor
                            )
                        )
                        val font = ResourcesCompat.getFont(
                            binding.view.context,
                            configCalendar!!.labelFont
                        )
                        binding.dayInMonth.typeface = font
                        binding.imgSelected.setImageBitmap(null)
                    }
                } else {
                    if (configCalendar != null) {
                        if(!configCalendar!!.isTextCenter) {
                            // as? yields null when the cell's layout params are not
                            // RelativeLayout's, and the block is then skipped.
                            val params = binding.dayInMonth.layoutParams as? RelativeLayout.LayoutParams
                            params?.apply {
                                // Drop the centering so the day sits in the top-left corner
                                addRule(RelativeLayout.CENTER_IN_PARENT, 0)
                                binding.dayInMonth.setPadding(
                                    DimensUtil.dpToPx(4),
                                    DimensUtil.dpToPx(4),
                                    0,
                                    0
                                )

                            }
                        }

                        configCalendar?.itemTextSize?.let {
                            binding.dayInMonth.textSize = it
                        }

                        binding.dayInMonth.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                configCalendar!!.itemColor
                            )
                        )
                        val font = ResourcesCompat.getFont(
                            binding.view.context,
                            configCalendar!!.itemFont
                        )
                        binding.dayInMonth.typeface = font
                        // With isItemIndicator the indicator shows colorIndicator at 0.3 alpha;
                        // otherwise it is hidden.
                        if (!configCalendar!!.isItemIndicator) {
                            binding.view.alpha = 0f
                        } else {
                            binding.view.setBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    configCalendar!!.colorIndicator
                                )
                            )
                            binding.view.alpha = 0.3f
                        }
                        // Only cells whose day text is not blank get itemBg, so blank padding
                        // cells keep no image.
                        if (configCalendar!!.itemBg != null && day.isNotBlank() && day.length != 0) {
                            binding.imgSelected.setImageResource(
                                configCalendar!!.itemBg!!
                            )
                        } else {
                            binding.imgSelected.setImageBitmap(null)
                        }
                    }
                }

                // Runs after the config styling, so it overrides the 0.3 indicator alpha for
                // positions 35 and beyond.
                if (layoutPosition > 34) {
                    binding.view.alpha = 0f
                }
            } else if (itemCount > 35) {
                if (layoutPosition > 34) {
                    binding.view.alpha = 0f
                }
            } else if (itemCount > 28) {
                if (layoutPosition > 27) {
                    binding.view.alpha = 0f
                }
            } else if (itemCount > 21) {
                if (layoutPosition > 20) {
                    binding.view.alpha = 0f
                }
            }

            // A non-null textColor replaces the config text color set above, though the selected
            // color applied further down still wins.
            if (textColor != null) {
                binding.dayInMonth.setTextColor(Color.parseColor(textColor))
            }
            // This typeface is always set, so it replaces any labelFont or itemFont applied above.
            val fontId: Int = fontWithStyle(type, style)
            val montserratFont = ResourcesCompat.getFont(binding.view.context, fontId)
            binding.dayInMonth.typeface = montserratFont


            // Cleared first so a tint from an earlier selected bind does not remain on a recycled
            // holder.
            binding.imgSelected.clearColorFilter()
            if (lst[layoutPosition].isSelected) {
                binding.imgSelected.visibility = View.VISIBLE

                textColor?.let {
                    binding.imgSelected.setColorFilter(Color.parseColor(it))
                }

                if (configCalendar != null) {

                    binding.imgSelected.setImageResource(
                        configCalendar!!.itemBgSelected
                    )

                    binding.dayInMonth.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            configCalendar!!.itemColorSelected
                        )
                    )

                    // With isChangeFilter the selection image is tinted with itemColor in SRC_ATOP
                    // mode, replacing the textColor tint set above.
                    if (configCalendar!!.isChangeFilter) {

                        val color = ContextCompat.getColor(
                            binding.view.context,
                            configCalendar!!.itemColor
                        )

                        binding.imgSelected.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    }
                }

            } else {
                // Restores the visibility the layout had at inflation instead of forcing a fixed
                // value.
                binding.imgSelected.visibility = defaultSelectedVisibility
            }
        }

    }

}
