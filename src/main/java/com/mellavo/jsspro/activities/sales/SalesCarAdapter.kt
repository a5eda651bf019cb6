/*
 * Shows sales car entries as a list of rows, each with a name and an icon loaded from the item's
 * icon value, and hands the tapped entry to the Callback given at construction. Callers replace
 * the whole list through setData, which copies the entries into the adapter's own list and redraws
 * every row. Binding reads that list by position, and each row's click handler reads it again when
 * tapped.
 */
package com.mellavo.jsspro.activities.sales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mellavo.jsspro.JssApplication
import com.mellavo.jsspro.R
import com.mellavo.jsspro.http.bean.sales.SalesCarBean

class SalesCarAdapter(
    var context: Context,
    var callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Callback {
        fun jump(data: SalesCarBean.DataBean)
    }

    /**
     * Adapter-owned copy that backs getItemCount and every bind; change it through setData so the
     * RecyclerView is told to redraw.
     */
    val data = ArrayList<SalesCarBean.DataBean>()

    /**
     * Clears and refills the list, so an empty allData leaves no rows; the full notify redraws
     * every row without item animations.
     */
    fun setData(allData: List<SalesCarBean.DataBean>) {
        data.clear()
        data.addAll(allData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sales_car, parent, false)
        return ContentViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ContentViewHolder is ever created in onCreateViewHolder, so this cast holds for
        // every bind.
        val holder1 = holder as ContentViewHolder
        val tvItemTitle = holder1.tvItemTitle
        tvItemTitle.text = data[position].name
        // The image request uses the application-wide JssApplication.app, not the row's context,
        // so it is not tied to the lifecycle of the screen showing the list.
        Glide.with(JssApplication.app).load(data[position].icon).into(holder1.ivItemIcon)
        holder1.itemView.setOnClickListener {
            // Uses the position captured at bind time and reads the list when the tap happens, so
            // the entry handed over is whatever sits at that index then.
            callback.jump(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ContentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val tvItemTitle: TextView = view.findViewById(R.id.tvItemTitle)
        val ivItemIcon: ImageView = view.findViewById(R.id.ivItemIcon)
    }
}
