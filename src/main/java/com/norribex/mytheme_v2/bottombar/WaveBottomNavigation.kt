/*
 * Draws a bottom bar of four fixed tabs and marks the selected one with a circle view that it
 * creates and adds to this layout. Selecting a tab starts one AnimatorSet: the new icon and its
 * circle rise, and the circle scales, spins, fades in and is tinted. The previous icon and circle
 * drop back down, and the old circle is then removed. Shared state: currentItemPosition,
 * currentCircleId and isAnimated. Sizes come from measured views, so the animations only look
 * right once layout has run.
 */
package com.norribex.mytheme_v2.bottombar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.norribex.mytheme_v2.R
import com.norribex.mytheme_v2.databinding.WaveBottomNavigationViewBinding
import com.priberio.mytools.customview.bottombar.BottomBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaveBottomNavigation : ConstraintLayout {

    /**
     * Inflated with attachToRoot true, and as a property initializer it runs before either
     * constructor body, so initUI can use it.
     */
    private val binding: WaveBottomNavigationViewBinding =
        WaveBottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

    var mListener: BottomBar.OnTabSelectedListener? = null
    var mBottomItemLayouts: MutableList<BottomItemLayout> = mutableListOf()
    /**
     * Index into mBottomItemLayouts of the selected tab. Listener calls read it before it is
     * updated, so they see the old index.
     */
    var currentItemPosition: Int = 0

    /**
     * Id of the circle built last. -1 means no circle exists yet, and animationBottomIconUnSelect
     * then does nothing.
     */
    private var currentCircleId: Int = -1
    private var disabledColor: Int = ContextCompat.getColor(context, R.color.gray979797)
    private var enabledColor: Int = Color.WHITE
    /**
     * Set by the AnimatorSet listener from start to end. Clicks are dropped while it is true.
     */
    private var isAnimated = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI(context, attrs)
    }


    private fun initUI(context: Context, attributeSet: AttributeSet) {
        val typedArray
                = context.theme.obtainStyledAttributes(attributeSet, R.styleable.WaveBottomNavigation, 0, 0)
        enabledColor = typedArray.getInteger(R.styleable.WaveBottomNavigation_colorSelected,
            ContextCompat.getColor(context, R.color.white))
        disabledColor = typedArray.getInteger(R.styleable.WaveBottomNavigation_colorUnSelected,
            ContextCompat.getColor(context, R.color.gray979797))
        typedArray.recycle()

        binding.tabDiscover.setBottomItem(
            BottomItem(R.drawable.ic_discovery_state, context.getString(R.string.discover))
        )
        binding.tabCategory.setBottomItem(
            BottomItem(R.drawable.ic_category_state, context.getString(R.string.category))
        )

        binding.tabCommunity.setBottomItem(
            BottomItem(R.drawable.ic_community_state, context.getString(R.string.community))
        )
        binding.tabCreation.setBottomItem(
            BottomItem(R.drawable.ic_create_state, context.getString(R.string.creation))
        )

        // Each tab takes the list size before it is added, so its position equals its index:
        // Discover 0, Category 1, Community 2, Creation 3.
        binding.tabDiscover.tabPosition = mBottomItemLayouts.size
        mBottomItemLayouts.add(binding.tabDiscover)
        binding.tabCategory.tabPosition = mBottomItemLayouts.size
        mBottomItemLayouts.add(binding.tabCategory)
        binding.tabCommunity.tabPosition = mBottomItemLayouts.size
        mBottomItemLayouts.add(binding.tabCommunity)
        binding.tabCreation.tabPosition = mBottomItemLayouts.size
        mBottomItemLayouts.add(binding.tabCreation)
        setupWithViewpager()

    }

    fun setOnTabSelectedListener(onTabSelectedListener: BottomBar.OnTabSelectedListener?) {
        mListener = onTabSelectedListener
    }

    /**
     * Marks the tab at currentItemPosition (0 unless changed) and builds its circle, with no
     * callback and no listener calls. Widths and heights are 0 before layout, which would give a
     * zero-size circle.
     */
    fun initialise() {
        mBottomItemLayouts[currentItemPosition].setSelected(true)
        animationBottomIconSelect(currentItemPosition)
    }

    private fun setupWithViewpager() {
        mBottomItemLayouts.forEach { tabBar ->
            tabBar.setOnClickListener {
                if (isAnimated) return@setOnClickListener

                val position = tabBar.tabPosition
                // Tapping the tab that is already selected only reports a reselect and starts no
                // animation.
                if (position == currentItemPosition) {
                    mListener?.onTabReselected(position)
                } else {
                    animationBottomIconSelect(position) {
                        tabBar.setSelected(true)
                        mBottomItemLayouts[currentItemPosition].setSelected(false)
                        mListener?.onTabSelected(position, currentItemPosition)
                        mListener?.onTabUnselected(currentItemPosition)
                        currentItemPosition = position
                    }
                }
            }
        }
    }


    /**
     * The unselect animators are added first because they look up the old circle by
     * currentCircleId, and buildBackgroundCircle overwrites that id.
     */
    private fun animationBottomIconSelect(position: Int, onCallback: (() -> Unit)? = null) {
        val tabBar = mBottomItemLayouts[position]
        val image = tabBar.getImageView()
        val title = tabBar.getTextView()
        disableClipOnParents(image)
        val animatorSet = AnimatorSet()
        animationBottomIconUnSelect(animatorSet, position)

        val circleView = buildBackgroundCircle(image, tabBar)
        addView(circleView)

        // Example: a title 40 px high gives 20 px padding, and an icon 24 px wide gives a 42 px
        // circle.
        val circlePadding: Int = title.height / 2
        val circleSize: Int = (image.width * 1.75).toInt()
        // Horizontal centre of the tab in this layout's coordinates, less the icon's left margin.
        // For a tab at x 200 that is 100 wide, with margin 0 and size 42, the circle's x becomes
        // 250 − 21 = 229.
        val circleX = tabBar.x + (tabBar.width / 2)
        val baseMargin = (image.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        setCircleSizeAndPosition(circleView, circlePadding, circleSize, circleX - baseMargin)

        // Both the icon and the circle rise by a sixth of the bar's height; a 120 px bar gives
        // −20. Both playTogether calls add to the same set, so every animator starts together.
        animatorSet.playTogether(
            buildTranslateIconAnimator(image, 0F, -((height / 6).toFloat())),
            buildTranslateCircleAnimator(circleView, 0F, -((height / 6).toFloat())),
            buildTintAnimator(image, disabledColor, enabledColor),
            scaleAnimator(circleView),
            rotateAnimation(circleView),
        )
        // This fade-in runs on its own ViewPropertyAnimator, outside the set and its listener.
        circleView.animate().alpha(1F).duration = 250

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimated = false
                onCallback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimated = true
            }
        })
        animatorSet.start()

    }

    private fun animationBottomIconUnSelect(animatorSet: AnimatorSet, position: Int) {
        // Runs only when a circle exists and a different tab is being chosen.
        if (currentCircleId != -1 && currentItemPosition != position) {
            val currentImage: ImageView = mBottomItemLayouts[currentItemPosition].getImageView()
            val oldCircle = findViewById<ImageView>(currentCircleId)
            animatorSet.playTogether(
                buildTranslateIconAnimator(currentImage, -((height / 6).toFloat()), 0F),
                buildTranslateCircleAnimator(oldCircle, -((height / 6).toFloat()), 0F)
            )
            val unSelectedColor = disabledColor
            // The old icon's tint is set at once, not animated.
            currentImage.drawable.setTint(unSelectedColor)
            oldCircle.animate().alpha(0F).duration = 250L

            // Remove the previous circle once its fade-out has started
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // The 100 ms delay is shorter than the 250 ms fade, so the circle is removed
                // partway through fading.
                delay(100L)
                withContext(Dispatchers.Main) {
                    removeView(oldCircle)
                }
            }
        }
    }

    /**
     * Walks up through every View ancestor and turns off clipChildren on each ViewGroup, so the
     * raised icon can draw outside its parents' bounds.
     */
    private fun disableClipOnParents(v: View) {
        if (v is ViewGroup) {
            v.clipChildren = false
        }
        if (v.parent is View) {
            disableClipOnParents(v.parent as View)
        }
    }

    private fun buildBackgroundCircle(item: ImageView, tabBar: BottomItemLayout): ImageView {
        val circleView = AppCompatImageView(context)
        // These are ConstraintLayout params, constrained to both edges of the tab.
        // setCircleSizeAndPosition later sets x directly.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.startToStart = tabBar.id
        params.endToEnd = tabBar.id
        circleView.layoutParams = params
        circleView.id = View.generateViewId()
        // Recorded so that the next selection can find this circle, lower it and remove it.
        currentCircleId = circleView.id
        circleView.elevation = 1F
        circleView.alpha = 0F
        circleView.setBackgroundResource(R.drawable.bg_selected_nav)
        // Uses the icon's own Drawable instance, so tints applied to it show in both views.
        circleView.setImageDrawable(item.drawable)
        return circleView
    }

    private fun setCircleSizeAndPosition(
        circleView: ImageView, paddingBottom: Int, size: Int, x: Float
    ) {
        val layoutParams = circleView.layoutParams
        // The same value pads all four sides, not only the bottom.
        circleView.setPadding(paddingBottom, paddingBottom, paddingBottom, paddingBottom)
        layoutParams.width = size
        layoutParams.height = size
        circleView.layoutParams = layoutParams
        circleView.x = x - size / 2
    }

    private fun buildTranslateIconAnimator(
        currentView: View, from: Float, to: Float
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(currentView, "translationY", from, to).setDuration(250L)
    }

    private fun buildTranslateCircleAnimator(
        oldCircle: View, from: Float, to: Float
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            oldCircle, "translationY", from, to
        ).setDuration(250L)
    }

    private fun buildTintAnimator(
        currentView: AppCompatImageView,
        from: Int,
        to: Int
    ): ValueAnimator {
        // ofArgb blends each colour channel separately from the unselected colour to the selected
        // one.
        val colorAnimationDisabled = ValueAnimator.ofArgb(from, to)
        with(colorAnimationDisabled) {
            duration = 250L
            addUpdateListener {
                currentView.drawable.setTint(it.animatedValue as Int)
            }
        }
        return colorAnimationDisabled
    }

    private fun scaleAnimator(oldCircle: View): ValueAnimator {
        // Grows the circle from half size to full size.
        val scaleAnimation = ValueAnimator.ofFloat(0.5f, 1f)
        with(scaleAnimation) {
            duration = 250
            addUpdateListener { animation: ValueAnimator ->
                val scale = animation.animatedValue as Float
                oldCircle.scaleX = scale
                oldCircle.scaleY = scale
            }
        }
        return scaleAnimation
    }

    private fun rotateAnimation(imageView: View): ObjectAnimator {
        // One full turn in 250 ms.
        return ObjectAnimator.ofFloat(imageView, "rotation", 0F, 360F).setDuration(250L)
    }

    /**
     * Selects a tab from code. It does not check isAnimated, and it calls the listener at once
     * instead of waiting for the animation to end. Positions at or past the tab count are ignored.
     */
    fun setUpBottomBar(position: Int) {
        if (position >= mBottomItemLayouts.size) return
        if (position == currentItemPosition) {
            mListener?.onTabReselected(position)
        } else {
            mListener?.onTabSelected(position, currentItemPosition)
            // This runs while currentItemPosition still holds the old index, so the old tab's icon
            // and circle are the ones lowered.
            animationBottomIconSelect(position)
            mListener?.onTabUnselected(currentItemPosition)
            mBottomItemLayouts[position].setSelected(true)
            mBottomItemLayouts[currentItemPosition].setSelected(false)
            currentItemPosition = position
        }
    }

    /**
     * Only the selected index is saved, together with the parent state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return BottomBar.SavedState(superState, currentItemPosition)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as BottomBar.SavedState
        super.onRestoreInstanceState(savedState.superState)
        // When the position changes it swaps the selected flags and calls onTabSelected(new, old)
        // only, with no unselect callback.
        if (currentItemPosition != savedState.position) {
            mBottomItemLayouts[currentItemPosition].setSelected(false)
            mBottomItemLayouts[savedState.position].setSelected(true)
            if (mListener != null) {
                mListener!!.onTabSelected(savedState.position, currentItemPosition)
            }
        }
        // Animates when no circle exists yet or the position changed, and runs before
        // currentItemPosition is updated so the old tab is lowered.
        if (currentCircleId == -1 || currentItemPosition != savedState.position) {
            animationBottomIconSelect(savedState.position)
        }
        currentItemPosition = savedState.position
        mBottomItemLayouts[currentItemPosition].setSelected(true)
    }


}
