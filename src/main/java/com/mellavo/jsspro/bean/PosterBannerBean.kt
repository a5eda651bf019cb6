/*
 * Supplies banner items to the banner library, exposing bannerUrl as the image URL and an empty
 * title.
 */
package com.mellavo.jsspro.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class PosterBannerBean(var bannerUrl: String, val videoFrame: String?, var backImg: String? = "", var isVideo: Boolean = false) : BaseBannerInfo {
    override fun getXBannerUrl() = bannerUrl

    override fun getXBannerTitle() = ""


}
