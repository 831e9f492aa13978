/*
 * Displays a vertical list of how-to steps, where each row shows a step label, its text and an
 * image loaded by Glide, plus a loading animation that is hidden once that load ends.
 * onCreateViewHolder inflates one row binding for each holder. onBindViewHolder passes the item at
 * that position in the base class's mDataList to the holder's bind.
 */
package com.priberio.snapkit.ui.fragment.howtouse

import com.priberio.snapkit.newui.howtouse.HowToUseModel
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priberio.mytools.base.BaseRecyclerViewAdapter
import com.priberio.mytools.base.BaseViewHolder
import com.priberio.mytools.tools.gone
import com.priberio.snapkit.databinding.ItemHowToUseBinding

class HowToUseAdapter : BaseRecyclerViewAdapter<HowToUseModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HowToUseModel> {
        val binding = ItemHowToUseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HowToUseModel>, position: Int) {
        // The position indexes straight into mDataList, so it must lie inside that list's bounds.
        holder.bind(mDataList[position])
    }

    inner class ViewHolder(val binding: ItemHowToUseBinding) :
        BaseViewHolder<HowToUseModel>(binding.root) {

        override fun bind(item: HowToUseModel) {
            binding.tvStep.text = item.step
            binding.textView.text = item.content

            // Glide.with is keyed to the image view, so the request follows that view's lifecycle.
            // A new into on a recycled row replaces the request still pending for it.
            Glide.with(binding.imageView)
                .load(item.image)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks only hide the animation and return false, so Glide still
                    // shows its own error drawable or the loaded image. Returning true would tell
                    // Glide the listener had set the target itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLoad.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.animationLoad.gone()
                        return false
                    }
                })
                .into(binding.imageView)
        }
    }
}
