package com.priberio.snapkit.ui.adapter.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for widget preview holders; bind shows one item and reports clicks on it.
 */
abstract class BaseWidgetHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T, onItemClick: (T) -> Unit)
}
