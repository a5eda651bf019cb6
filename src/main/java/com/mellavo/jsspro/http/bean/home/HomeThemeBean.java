/*
 * Carries the home screen's theme values: six image or color strings under data, with status and
 * statusInfo from BaseResponseBean. Unlike the beans in PosterBean and LoginIsWxBean, neither
 * class here implements Serializable. Every value is kept as raw text, with no parsing or
 * checking.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

public class HomeThemeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Names mirror the response keys, underscores included; a mapper that matches by field
         * name, as Gson does for the other beans in this package, loses the value if one is
         * renamed without a serialized-name annotation.
         */
        private String index_data_agentwork_big_bg;
        private String index_data_agentwork_default_bg;
        private String index_data_agentwork_small;
        private String index_data_agentwork_big;
        /**
         * A color kept as text; nothing here checks its format, so a malformed value reaches the
         * caller unchanged.
         */
        private String index_data_agentwork_font_color;
        /**
         * Null until set, like every other field in this class.
         */
        private String index_pic;

        public String getIndex_data_agentwork_big_bg() {
            return index_data_agentwork_big_bg;
        }

        public void setIndex_data_agentwork_big_bg(String index_data_agentwork_big_bg) {
            this.index_data_agentwork_big_bg = index_data_agentwork_big_bg;
        }

        public String getIndex_data_agentwork_default_bg() {
            return index_data_agentwork_default_bg;
        }

        public void setIndex_data_agentwork_default_bg(String index_data_agentwork_default_bg) {
            this.index_data_agentwork_default_bg = index_data_agentwork_default_bg;
        }

        public String getIndex_data_agentwork_small() {
            return index_data_agentwork_small;
        }

        public void setIndex_data_agentwork_small(String index_data_agentwork_small) {
            this.index_data_agentwork_small = index_data_agentwork_small;
        }

        public String getIndex_data_agentwork_big() {
            return index_data_agentwork_big;
        }

        public void setIndex_data_agentwork_big(String index_data_agentwork_big) {
            this.index_data_agentwork_big = index_data_agentwork_big;
        }

        public String getIndex_data_agentwork_font_color() {
            return index_data_agentwork_font_color;
        }

        public void setIndex_data_agentwork_font_color(String index_data_agentwork_font_color) {
            this.index_data_agentwork_font_color = index_data_agentwork_font_color;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public void setIndex_pic(String index_pic) {
            this.index_pic = index_pic;
        }
    }

}
