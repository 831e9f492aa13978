/*
 * Shows a preview of one home-page widget in a RecyclerView, either in two sizes or in one. When
 * type is 0 the adapter reports two items and uses the position as the view type, so row 0 gets a
 * 2x2 holder and row 1 a 4x2 holder. Any other type gives a single 4x4 row. Each holder hides its
 * own check, image and animation views and looks up a layout for the widget's type and style in
 * MyUtilsWidget.initlocalData(). It inflates that layout, binds the shared widgetModel through a
 * common item holder, and puts the result into linearAddView.
 */
package com.priberio.snapkit.ui.fragment.widget.preview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.visible
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.databinding.ItemWidgetBigBinding
import com.priberio.snapkit.databinding.ItemWidgetMediumBinding
import com.priberio.snapkit.databinding.ItemWidgetSmallBinding
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.ui.adapter.widget.Item2x2CommonViewHolder
import com.priberio.snapkit.ui.adapter.widget.Item4x2CommonViewHolder
import com.priberio.snapkit.ui.adapter.widget.Item4x4CommonViewHolder

/**
 * Every holder reads widgetModel when it binds, so reassigning it only changes rows that are bound
 * afterwards.
 */
class WidgetPreviewAdapter(
    val type: Int,
    var widgetModel: HomePageWidgetData
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    inner class ViewHolder2x2(val binding: ItemWidgetSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is never consulted, so the content comes entirely from the adapter's
         * widgetModel.
         */
        fun onBind() {
            binding.apply {
                imgCheck.gone()
                imvWidget.gone()
                binding.animationLayout.gone()
                binding.linearAddView.visible()
                // The frame fills its parent's width, wraps its height and is centred in its
                // parent.
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER
                binding.fragmentLayout.layoutParams = params


                // A lookup is tried only when both type and style are set; otherwise nothing is
                // inflated here.
                if (widgetModel.type != null && widgetModel.style != null) {
                    // The key pairs type and style, and the safe call gives null when no entry
                    // matches, so an unknown combination also skips inflation.
                    val data = MyUtilsWidget.initlocalData().get(
                        WidgetType(widgetModel.type!!, widgetModel.style!!)
                    )?.view_2x2

                    if (data != null) {
                        // The root is passed only to build layout params; with attachToRoot false
                        // the view is attached later to linearAddView instead.
                        val mView = LayoutInflater.from(binding.root.context).inflate(
                            data,
                            binding.root, false
                        )


                        // Clearing first means a holder that is bound again shows one preview
                        // rather than stacking them.
                        binding.linearAddView.removeAllViews()
                        // The small preview is square at 144 by 144, whereas the 4x2 holder uses
                        // 305 by 144 with the same radius.
                        val viewHolder = Item2x2CommonViewHolder(
                            mView,
                            width = 144,height=144,
                            radius = 136
                        )
                        // The callback passed here does nothing, so taps on the preview trigger no
                        // action.
                        viewHolder.bind(widgetModel,action={

                        })



                        binding.linearAddView.addView(viewHolder?.view)
                    }
                }

            }

        }


    }

    inner class ViewHolder4x2(val binding: ItemWidgetMediumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.apply {
                imgCheck.gone()
                imvWidget.gone()
                binding.animationLayout.gone()
                binding.linearAddView.visible()
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER
                binding.fragmentLayout.layoutParams = params

                if (widgetModel.type != null && widgetModel.style != null) {
                    // This is the same lookup as the 2x2 case, but it reads the view_4x2 layout of
                    // the entry.
                    val data = MyUtilsWidget.initlocalData().get(
                        WidgetType(widgetModel.type!!, widgetModel.style!!)
                    )?.view_4x2

                    if (data != null) {
                        val mView = LayoutInflater.from(binding.root.context).inflate(
                            data,
                            binding.root, false
                        )

                        binding.linearAddView.removeAllViews()
                        val viewHolder = Item4x2CommonViewHolder(
                            mView,
                            width = 305,height=144,
                            radius = 136
                        )
                        viewHolder.bind(widgetModel,action={

                        })



                        binding.linearAddView.addView(viewHolder?.view)
                    }
                }


            }

        }


    }

    inner class ViewHolder4x4(val binding: ItemWidgetBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.apply {
                imgCheck.gone()
                imvWidget.gone()
                binding.animationLayout.gone()
                binding.linearAddView.visible()
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.gravity = Gravity.CENTER
                binding.fragmentLayout.layoutParams = params

                if (widgetModel.type != null && widgetModel.style != null) {
                    val data = MyUtilsWidget.initlocalData().get(
                        WidgetType(widgetModel.type!!, widgetModel.style!!)
                    )?.view_4x4

                    if (data != null) {
                        val mView = LayoutInflater.from(binding.root.context).inflate(
                            data,
                            binding.root, false
                        )

                        binding.linearAddView.removeAllViews()
                        // The 4x4 holder takes only target dimensions, 274 wide by 288 high, and
                        // no radius.
                        val viewHolder = Item4x4CommonViewHolder(
                            mView,
                            widthTarget = 274,heightTarget=288
                        )
                        viewHolder.bind(widgetModel,onItemClick={

                        })



                        binding.linearAddView.addView(viewHolder?.view)
                    }
                }


            }

        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter's type picks the layout family; viewType matters only when type is 0.
        val view = when (type) {

            // type 0 previews both the small and the medium widget
            0 -> {
                when (viewType) {
                    0 -> {
                        ViewHolder2x2(
                            ItemWidgetSmallBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }


                    1 -> {
                        ViewHolder4x2(
                            ItemWidgetMediumBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        )
                    }


                    else -> {
                        // getItemViewType returns the position and the count is 2, so only 0 or 1
                        // reach this point.
                        throw  IllegalArgumentException("view type invalid")
                    }
                }

            }

            else -> {
                // Any non-zero type, negative ones included, builds a 4x4 holder whatever the
                // viewType is.
                ViewHolder4x4(
                    ItemWidgetBigBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, decides which onBind runs.
        if (holder is ViewHolder2x2) {
            holder.onBind()
        } else if (holder is ViewHolder4x2) {
            holder.onBind()
        } else if (holder is ViewHolder4x4) {
            holder.onBind()
        }
    }

    override fun getItemCount(): Int = when (type) {
        // For example, type 0 gives rows 0 and 1, while type 3 gives only row 0.
        0 -> 2
        else -> 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            // Position 0 maps to the 2x2 holder and position 1 to the 4x2 holder; for other types
            // the value is never checked by onCreateViewHolder.
            0 -> position
            else -> super.getItemViewType(position)
        }
    }

}
