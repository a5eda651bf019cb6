/*
 * Binds one PosterBannerBean to the banner's image layout by loading its bannerUrl with Glide, and
 * offers helpers that crop a bitmap into its top third or its lower two thirds.
 */
package com.mellavo.jsspro.common

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mellavo.jsspro.R
import com.mellavo.jsspro.bean.PosterBannerBean
import com.stx.xhb.androidx.holder.ViewHolder

class CommonImageViewHolder(
    val context: Context,
    val imgTop: ImageView,
    val img_bg_activity2: ImageView
) :
    ViewHolder<PosterBannerBean> {

    override fun getLayoutId(): Int = R.layout.layout_wash_banner_image_view

    override fun onBind(itemView: View?, data: PosterBannerBean?, position: Int) {
        showBanner(itemView?.findViewById(R.id.bannerImage), data)
    }

    /**
     * Nothing is loaded if the layout has no bannerImage view.
     */
    private fun showBanner(bannerImage: ImageView?, data: PosterBannerBean?) {
        if (bannerImage != null) {
            // The suffix test is case-sensitive: only URLs ending in gif or GIF take the animated
            // path, so one ending in Gif uses the plain load.
            if ((data?.bannerUrl?.endsWith("gif") == true || data?.bannerUrl?.endsWith("GIF") == true)) {
                Glide.with(context).asGif().load(data.bannerUrl).into(bannerImage)
            } else {
                Glide.with(context).load(data?.bannerUrl).into(bannerImage)
            }
        }
    }

    /**
     * Keeps the top third: a bitmap 300 pixels high yields rows 0 to 99; null in gives null out.
     */
    fun cutBitmap(bm: Bitmap?): Bitmap? {
        return if (null != bm) {
            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height / 3)
        } else {
            null
        }
    }

    //将一个Bitmap裁剪成上中下三等分，获取下方的2/3
    fun cutDownBitmap(bm: Bitmap?): Bitmap? {
        return if (null != bm) {
            // Integer division sets both numbers: height 300 gives y 100 and height 200; height
            // 100 gives y 33 and height 66.
            Bitmap.createBitmap(bm, 0, bm.height / 3, bm.width, bm.height / 3 * 2)
        } else {
            null
        }
    }
}
