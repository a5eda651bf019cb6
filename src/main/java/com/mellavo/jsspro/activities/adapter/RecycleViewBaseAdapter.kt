/*
 * Holds a list of items that only grows and turns each one into a row whose view comes from the
 * subclass's binding factory. onCreateViewHolder calls the inflate function from
 * onCreateViewBinding with attachToParent false and wraps the result in a ViewBindHolder.
 * onBindViewHolder sets the row's click handler, then hands the row and its item to onItemView.
 */
package com.mellavo.jsspro.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a growing list (addData appends): each item view is the ViewBinding
 * the subclass inflates, bound in onItemView; a tap on an item goes to the item click listener.
 */
abstract class RecycleViewBaseAdapter<T> : RecyclerView.Adapter<RecycleViewBaseAdapter.ViewBindHolder>() {
    protected val data: MutableList<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    abstract fun onCreateViewBinding(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    abstract fun onItemView(holder: ViewBindHolder, position: Int, item: T)

    /**
     * Appends and reports only the new range. For example, with 3 items held and 2 added, rows 3
     * and 4 are reported as inserted, so existing rows are not rebound. An empty list reports a
     * range of size 0.
     */
    fun addData(list: List<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindHolder =
        ViewBindHolder(onCreateViewBinding(viewType)(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewBindHolder, position: Int) {
        // The position is read when the tap happens, not captured at bind time, so a row moved
        // since binding reports where it is now. NO_POSITION, for example while the row is being
        // removed, is ignored.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(holder, pos)
        }
        onItemView(holder, position, data[position])
    }

    override fun getItemCount(): Int = data.size

    class ViewBindHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(holder: ViewBindHolder, position: Int)
    }
}
