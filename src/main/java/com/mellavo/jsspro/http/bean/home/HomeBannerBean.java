/*
 * data is an object whose banner list holds BannerBean entries, each with an image and a
 * backgroundImg string.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;

/** main/main/ajaxwapindex: home banners. */
public class HomeBannerBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {
            private String image;
            /**
             * Either string may be null on its own, so a banner can arrive without its background
             * while still having an image.
             */
            private String backgroundImg;

            public String getImage() {
                return image;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }
        }
    }
}
