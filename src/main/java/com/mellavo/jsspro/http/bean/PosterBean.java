/*
 * Models a paged response of poster templates: data holds a page number and a list of
 * PosterItemBean entries, and status and statusInfo come from BaseResponseBean. Both nested
 * classes implement Serializable, so a DataBean with its list serializes only while the list's own
 * implementation is serializable too.
 */
package com.mellavo.jsspro.http.bean;

import java.io.Serializable;
import java.util.List;

public class PosterBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int page;
        /**
         * Null, not empty, until set, so callers must check it before iterating.
         */
        private List<PosterItemBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<PosterItemBean> getList() {
            return list;
        }

        public void setList(List<PosterItemBean> list) {
            this.list = list;
        }
    }

    public static class PosterItemBean implements Serializable {
        /**
         * type : 1
         * tpl_name : 生病住院直播
         * use_count : 0
         */

        private String type;
        private String tpl_name;
        private String tpl_pic_show;
        private String tpl_pic;
        /**
         * use_count and type are strings even though the sample shows numbers, so each keeps the
         * exact text the server sends and must be parsed before any arithmetic.
         */
        private String use_count;



        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTpl_name() {
            return tpl_name;
        }

        public void setTpl_name(String tpl_name) {
            this.tpl_name = tpl_name;
        }

        public String getTpl_pic_show() {
            return tpl_pic_show;
        }

        public void setTpl_pic_show(String tpl_pic_show) {
            this.tpl_pic_show = tpl_pic_show;
        }

        public String getTpl_pic() {
            return tpl_pic;
        }

        public void setTpl_pic(String tpl_pic) {
            this.tpl_pic = tpl_pic;
        }

        public String getUse_count() {
            return use_count;
        }

        public void setUse_count(String use_count) {
            this.use_count = use_count;
        }
    }
}
