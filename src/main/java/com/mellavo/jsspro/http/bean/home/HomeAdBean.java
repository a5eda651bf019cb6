/*
 * data describes one pop-up but holds fields for several kinds at once: image with link, img with
 * url, couponCnt and lotteryCode, and four share texts. Which of them a caller reads depends on
 * statusX, and unused ones simply stay null or 0.
 */
package com.mellavo.jsspro.http.bean.home;

import com.google.gson.annotations.SerializedName;
import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** main/main/ajaxpopuserinfo: the home pop-up (status 1 ad / lottery, 2 campaign). */
public class HomeAdBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson fills statusX from the key status inside data. Renaming the field without keeping
         * this annotation would leave it at 0 on every reply.
         */
        @SerializedName("status")
        private int statusX;
        private String image;
        private String link;
        /**
         * This is an int flag, so a missing key reads as 0, the same as an explicit 0.
         */
        private int force_show;
        /**
         * This defaults to 0 when the key is missing, so "no value" and "zero" cannot be told
         * apart.
         */
        private int couponCnt;
        private String lotteryCode;
        private String img;
        private String url;
        private String share_img;
        private String share_url;
        private String share_title;
        private String share_content;

        public int getStatusX() {
            return statusX;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public int getForce_show() {
            return force_show;
        }

        public int getCouponCnt() {
            return couponCnt;
        }

        public String getLotteryCode() {
            return lotteryCode;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }
    }
}
