/*
 * Base adapter that keeps items in a list which set replaces wholesale; resetPosition redraws the
 * previously clicked row and a new one.
 */
package com.priberio.mytools.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    val mDataList: MutableList<T> = mutableListOf()
    var oldPositionClick = -1

    @SuppressLint("NotifyDataSetChanged")
    fun set(list: List<T>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    fun resetPosition(position: Int) {
        // -1 means there is no earlier row, so only the new one is refreshed; updating
        // oldPositionClick is left to the caller.
        if (oldPositionClick != -1) notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = mDataList.size
}
