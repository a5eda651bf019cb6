/*
 * Binds each String in the list as an image source that Glide loads into ItemHomeImgeBinding's
 * ivImage, using one layout for every view type.
 */
package com.mellavo.jsspro.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.mellavo.jsspro.databinding.ItemHomeImgeBinding

class PyqImageAdapter(val context: Context) : BaseAdapter<String>() {
    override fun onCreateViewBinding(viewType: Int): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> androidx.viewbinding.ViewBinding = ItemHomeImgeBinding::inflate

    override fun onItemView(
        holder: ViewBindHolder,
        position: Int,
        item: String
    ) {
        val vb = holder.binding as ItemHomeImgeBinding
        Glide.with(context)
            .load(item)
            .into(vb.ivImage)
    }
}
