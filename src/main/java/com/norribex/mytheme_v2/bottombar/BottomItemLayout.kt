/*
 * A LinearLayout tab that inflates an icon-and-title layout into itself and centers its children.
 * A BottomItem fills the icon and title. The tab's selected state is copied to both child views,
 * so their state-dependent drawables and colors follow the tab. Setting tabPosition to 0 also
 * marks the tab selected.
 */
package com.norribex.mytheme_v2.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.norribex.mytheme_v2.databinding.ItemBottomNavigationBinding

class BottomItemLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding: ItemBottomNavigationBinding =
        ItemBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    private var mTabPosition = -1

    var tabPosition: Int
        get() = mTabPosition
        set(value) {
            mTabPosition = value
            // Only position 0 selects itself here. Other positions keep whatever selected state
            // the tab already had.
            if (value == 0) isSelected = true
        }

    fun setBottomItem(bottomItem: BottomItem) {
        binding.imgView.setImageResource(bottomItem.iconNavigation)
        binding.tvTitle.text = bottomItem.mTitle
    }

    init {
       gravity = Gravity.CENTER
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Runs on every selection change, so the icon and title always match the container's
        // state.
        binding.imgView.isSelected = isSelected
        binding.tvTitle.isSelected = isSelected
    }

    fun getImageView():AppCompatImageView{
        return binding.imgView
    }

    fun getTextView():AppCompatTextView{
        return binding.tvTitle
    }
}
