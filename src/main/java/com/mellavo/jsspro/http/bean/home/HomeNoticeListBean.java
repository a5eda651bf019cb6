/*
 * data is an array of notices, each with title, content, time and jump_url kept as strings.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;

/** share/main/customernews: home notices. */
public class HomeNoticeListBean extends BaseResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * The time stays as the text that was sent; nothing here parses it as a date, so any
         * formatting is left to the caller.
         */
        private String time;
        private String jump_url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
