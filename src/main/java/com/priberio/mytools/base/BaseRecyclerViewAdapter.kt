package com.priberio.mytools.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    val mDataList: MutableList<T> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun set(list: List<T>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mDataList.size
}
