/*
 * Binds each HotPaperBean.PosterItemBean into an ItemHomePaperBinding item: Glide loads share_pic
 * into ivImage, and tvContent shows share_name.
 */
package com.mellavo.jsspro.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.mellavo.jsspro.databinding.ItemHomePaperBinding
import com.mellavo.jsspro.http.bean.HotPaperBean

class HotPaperAdapter(val context: Context) : BaseAdapter<HotPaperBean.PosterItemBean>() {
    /**
     * The same inflate function is returned for every viewType, so all items share one layout.
     */
    override fun onCreateViewBinding(viewType: Int): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> androidx.viewbinding.ViewBinding = ItemHomePaperBinding::inflate

    override fun onItemView(
        holder: ViewBindHolder,
        position: Int,
        item: HotPaperBean.PosterItemBean
    ) {
        val vb = holder.binding as ItemHomePaperBinding
        Glide.with(context)
            .load(item.share_pic)
            .into(vb.ivImage)
        vb.tvContent.text = item.share_name
    }
}
