/*
 * One data object describes the bubble: image, link, type and renewal_num. All four are plain
 * strings, with no parsing or defaults applied here.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** main/main/ajaxfloatwindow: the floating activity bubble. */
public class FloatWindowBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String link;
        private String type;
        /**
         * This is text rather than a number, so any numeric use needs a parse, and the value is
         * null when not sent.
         */
        private String renewal_num;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        public String getRenewal_num() {
            return renewal_num;
        }
    }
}
