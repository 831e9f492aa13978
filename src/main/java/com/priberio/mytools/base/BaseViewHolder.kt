/*
 * Base view holder whose subclasses fill their view from a single item.
 */
package com.priberio.mytools.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
