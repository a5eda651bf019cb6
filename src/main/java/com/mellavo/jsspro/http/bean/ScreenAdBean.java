package com.mellavo.jsspro.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of app/main/appnewscreen: the splash ads. ad_source "2" is a third-party ad shown by its
 * ad_id; the others are own ads (ad_type "3"/"4" GIF, "5"/"6" video, else image).
 */
public class ScreenAdBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String ad_source;
        private String ad_id;
        private String ad_type;
        private String begin_date;
        private String end_date;
        /**
         * Seconds the ad stays on screen.
         */
        private String stop_time;
        private String jump_href;
        private String resources_url;
        /**
         * Path or url of the video the player opens.
         */
        private String localPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAd_source() {
            return ad_source;
        }

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getBegin_date() {
            return begin_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getStop_time() {
            return stop_time;
        }

        public String getJump_href() {
            return jump_href;
        }

        public String getResources_url() {
            return resources_url;
        }

        public String getLocalPath() {
            return localPath;
        }
    }
}
