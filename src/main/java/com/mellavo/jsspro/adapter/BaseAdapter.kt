package com.mellavo.jsspro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a list: each item view is the ViewBinding the subclass inflates,
 * bound in onItemView. setNewData replaces the list (null empties it).
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter.ViewBindHolder>() {
    protected val data: MutableList<T> = ArrayList()

    abstract fun onCreateViewBinding(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    abstract fun onItemView(holder: ViewBindHolder, position: Int, item: T)

    fun setNewData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindHolder =
        ViewBindHolder(onCreateViewBinding(viewType)(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewBindHolder, position: Int) = onItemView(holder, position, data[position])

    override fun getItemCount(): Int = data.size

    class ViewBindHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
