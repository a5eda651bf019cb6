/*
 * Hands the banner a fresh CommonImageViewHolder for every view type it asks for, passing along
 * the same context and two image views.
 */
package com.mellavo.jsspro.common

import android.content.Context
import android.widget.ImageView
import com.mellavo.jsspro.bean.PosterBannerBean
import com.stx.xhb.androidx.holder.HolderCreator
import com.stx.xhb.androidx.holder.ViewHolder

class CommonImageHolderCreator(
    val context: Context,
    val imgTop: ImageView,
    val img_bg_activity2: ImageView
) : HolderCreator<ViewHolder<PosterBannerBean>> {

    override fun createViewHolder(viewType: Int) =
        CommonImageViewHolder(context, imgTop, img_bg_activity2)

    /**
     * Each position is its own view type, e.g. position 3 gives type 3.
     */
    override fun getViewType(position: Int): Int {
        return position
    }
}
