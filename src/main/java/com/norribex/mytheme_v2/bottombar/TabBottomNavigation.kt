/*
 * A FrameLayout bottom bar with four fixed tabs. Each tab is inflated from a binding and given an
 * icon, a title and a position from 0 to 3 that equals its index in mBottomItemLayouts. Taps and
 * setUpBottomBar share the same selection logic. currentItemPosition holds the single selected
 * tab, and the listener hears either a reselect, or a select followed by an unselect. The selected
 * position is saved and restored through BottomBar.SavedState, so the highlighted tab survives
 * view recreation.
 */
package com.norribex.mytheme_v2.bottombar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.norribex.mytheme_v2.R
import com.norribex.mytheme_v2.databinding.WaveBottomNavigationViewBinding
import com.priberio.mytools.customview.bottombar.BottomBar

class TabBottomNavigation @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: WaveBottomNavigationViewBinding =
        WaveBottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index of the selected tab in mBottomItemLayouts. It starts at 0, matching tabDiscover, which
     * marks itself selected when given position 0.
     */
    private var currentItemPosition = 0
    private var mListener: BottomBar.OnTabSelectedListener? = null
    /**
     * Tabs must be added in tabPosition order, because positions are used directly as indices into
     * this list.
     */
    private val mBottomItemLayouts: MutableList<BottomItemLayout> = ArrayList()

    init {
        binding.tabDiscover.setBottomItem(
            BottomItem(
                R.drawable.ic_discovery_state,
                context.getString(R.string.discover)
            )
        )
        binding.tabDiscover.tabPosition = 0

        binding.tabCategory.setBottomItem(
            BottomItem(
                R.drawable.ic_category_state,
                context.getString(R.string.category)
            )
        )
        binding.tabCategory.tabPosition = 1

        binding.tabCommunity.setBottomItem(
            BottomItem(
                R.drawable.ic_community_state,
                context.getString(R.string.community)
            )
        )
        binding.tabCommunity.tabPosition = 2

        binding.tabCreation.setBottomItem(
            BottomItem(
                R.drawable.ic_create_state,
                context.getString(R.string.creation)
            )
        )
        binding.tabCreation.tabPosition = 3

        mBottomItemLayouts.add(binding.tabDiscover)
        mBottomItemLayouts.add(binding.tabCategory)
        mBottomItemLayouts.add(binding.tabCommunity)
        mBottomItemLayouts.add(binding.tabCreation)
        // Must run after the list is filled, since initialise indexes into it with
        // currentItemPosition.
        setupWithViewpager()
    }

    fun setOnTabSelectedListener(onTabSelectedListener: BottomBar.OnTabSelectedListener?) {
        mListener = onTabSelectedListener
    }

    private fun initialise() {
        mBottomItemLayouts[currentItemPosition].isSelected = true
    }

    private fun setupWithViewpager() {
        initialise()
        for (bottomItemLayout in mBottomItemLayouts) {
            bottomItemLayout.setOnClickListener {
                val newItemPosition: Int = bottomItemLayout.tabPosition
                val oldItemPosition = currentItemPosition

                // Tapping the already selected tab only reports a reselection. Otherwise
                // onTabSelected(new, old) fires first, then onTabUnselected(old), then the old tab
                // is cleared and the position is updated. For example, tapping tab 2 while on tab
                // 0 gives onTabSelected(2, 0) and then onTabUnselected(0).
                if (newItemPosition == oldItemPosition) mListener?.onTabReselected(newItemPosition)
                else {
                    mListener?.onTabSelected(newItemPosition, oldItemPosition)

                    bottomItemLayout.isSelected = true
                    mListener?.onTabUnselected(currentItemPosition)
                    mBottomItemLayouts[currentItemPosition].isSelected = false
                    currentItemPosition = newItemPosition
                }
            }
        }
    }

    fun setUpBottomBar(showPosition: Int) {
        // Positions at or past the tab count of four are ignored.
        if (showPosition >= mBottomItemLayouts.size) return

        val newItemPosition = showPosition
        val oldItemPosition = currentItemPosition

        // Same callback order and highlight update as a tap on the tab.
        if (newItemPosition == oldItemPosition) mListener?.onTabReselected(newItemPosition)
        else {
            mListener?.onTabSelected(newItemPosition, oldItemPosition)

            mBottomItemLayouts[newItemPosition].isSelected = true
            mListener?.onTabUnselected(currentItemPosition)
            mBottomItemLayouts[currentItemPosition].isSelected = false
            currentItemPosition = newItemPosition
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return BottomBar.SavedState(superState, currentItemPosition)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast relies on the state having come from onSaveInstanceState above.
        val savedState = state as BottomBar.SavedState
        super.onRestoreInstanceState(savedState.superState)
        val oldPosition = currentItemPosition
        val newPosition = savedState.position
        // Moves the highlight only when the position changed. When the positions match, the
        // current tab already holds the selection.
        if (oldPosition != newPosition) {
            mBottomItemLayouts[oldPosition].isSelected = false
            mBottomItemLayouts[newPosition].isSelected = true
        }
        currentItemPosition = savedState.position
        // Reapplies the selected flag to the restored tab.
        initialise()
    }
}
