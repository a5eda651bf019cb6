/*
 * Lays out filter tabs from a caller-supplied list as fixed-width text cells, marking each
 * selected or not from its bean. The adapter keeps the caller's list instance, so edits made
 * through that reference show up on the next rebind. It never changes isSelected itself: a tap
 * only reports the row position to childItemClickListener, and the highlight changes only after
 * the bean is updated and the row is bound again.
 */
package com.mellavo.jsspro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellavo.jsspro.R
import com.mellavo.jsspro.bean.TabFilterBean
import com.mellavo.jsspro.utils.UIUtils

class ChildFilterTabAdapter(
    private val context: Context,
    private val childFilterList: ArrayList<TabFilterBean>
) : RecyclerView.Adapter<ChildFilterTabAdapter.Companion.ChildItemViewHolder>() {

    /**
     * Optional; while null, taps on rows do nothing.
     */
    var childItemClickListener: ChildItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ChildItemViewHolder =
        ChildItemViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_main_filter_child_item_child, parent, false)
        )

    override fun getItemCount(): Int {
        return childFilterList.size
    }

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {
        val bean = childFilterList[position]
        holder.tvChildItem.text = bean.label_name
        var param = holder.tvChildItem.layoutParams
        // The pixel width for 40dp is subtracted from the width for 310dp and the result is split
        // into three equal cells; integer division drops any remainder.
        param.width = (UIUtils.dp2px(310) - UIUtils.dp2px(40))/3
        holder.tvChildItem.layoutParams = param
        // Drives the selected state of the text view, so its selected look follows the bean's flag
        // on each bind.
        holder.tvChildItem.isSelected = bean.isSelected
        holder.itemView.setOnClickListener {
            // Passes the position captured at bind time, not the bean.
            childItemClickListener?.onChildItemClick(position)
        }
    }

    interface ChildItemClickListener {
        fun onChildItemClick(childPosition: Int)
    }

    companion object {
        class ChildItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvChildItem: TextView = view.findViewById(R.id.tvChildItem)
        }
    }
}
