package com.norribex.mytheme_v2.view.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.norribex.mytheme_v2.R
import com.norribex.mytheme_v2.databinding.LayoutCustomIndicatorBinding

/**
 * Row of dot images, one per tab; the dot at currentIndex shows the selected drawable and the
 * others show drawableImage.
 */
class CustomTabIndicator : LinearLayout {
    interface OnTabSelectedListener {
        /**
         * Called when a tab enters the selected state.
         *
         * @param position
         * The position of the tab that was selected
         * @param prePosition
         * The position of the tab that was unselected
         */
        fun onTabSelected(position: Int, prePosition: Int)

        /**
         * Called when a tab exits the selected state.
         */
        fun onTabUnselected(position: Int)

        /**
         * Called when a tab that is already selected is chosen again.
         */
        fun onTabReselected(position: Int)
    }

    private var mListener: OnTabSelectedListener? = null

    private lateinit var pinImageView: ArrayList<AppCompatImageView>

    private val binding: LayoutCustomIndicatorBinding

    private var isAnimating = false

    var currentIndex: Int = 0

    private var drawableImage: Int? = null

    constructor(context: Context) : super(context) {
        binding =
            LayoutCustomIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        pinImageView = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            LayoutCustomIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        pinImageView = ArrayList()

        // Only this constructor reads the attribute. The other two leave drawableImage null, so
        // their dots get no image until one is selected.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabIndicator, 0, 0)
        drawableImage = array.getResourceId(
            R.styleable.CustomTabIndicator_imageDrawable,
            R.drawable.ic_dot_unselect_preview
        )
        array.recycle()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            LayoutCustomIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        pinImageView = ArrayList()
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener?) {
        this.mListener = onTabSelectedListener
    }

    /**
     * Clears old dots first so repeated calls don't stack them. A count of 0 leaves the row empty,
     * and getOrNull then skips marking dot 0. currentIndex is reset to 0 here.
     */
    fun attachTo(listView: Int) {
        binding.root.removeAllViews()
        pinImageView.clear()

        for (i in 0 until listView) {
            initTabDot(i)
        }

        pinImageView.getOrNull(0)?.setImageResource(R.drawable.ic_dot_selected_preview)
        currentIndex = 0
    }

    private fun initTabDot(index: Int) {
        val imageView = getImageView()
        imageView.apply {
            val padding = 2
            setPadding(padding, padding, padding, padding)
            // Dot ids run 0 until count, matching their positions.
            imageView.id = index
            pinImageView.add(this)
        }
        // Inserting at index keeps child order equal to tab position.
        binding.root.addView(imageView, index)
    }

    private fun getImageView(): AppCompatImageView {
        return AppCompatImageView(context).apply {
            drawableImage?.let { setImageResource(it) }
        }
    }

    /**
     * The listener is told onTabSelected before onTabUnselected, and both fire before the images
     * change. An index with no dot still becomes currentIndex.
     */
    fun onTabSelected(index: Int) {
        if (index == currentIndex) {
            mListener?.onTabReselected(index)
        } else {
            mListener?.onTabSelected(index, currentIndex)
            mListener?.onTabUnselected(currentIndex)

            pinImageView.getOrNull(currentIndex)?.setImageResource(R.drawable.ic_dot_unselect_preview)
            pinImageView.getOrNull(index)?.setImageResource(R.drawable.ic_dot_selected_preview)

            currentIndex = index
        }
    }

    /**
     * Affects only the dots that exist now; a later attachTo creates new dots with default state.
     */
    fun isEnableTabClick(value: Boolean) {
        pinImageView.forEach { imageView ->
            imageView.isEnabled = value
            imageView.isClickable = value
        }
    }

}
