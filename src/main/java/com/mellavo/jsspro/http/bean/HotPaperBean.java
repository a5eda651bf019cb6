package com.mellavo.jsspro.http.bean;

import java.util.List;

/** share/main/ajaxgetlist: hot articles. */
public class HotPaperBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PosterItemBean> list;

        public List<PosterItemBean> getList() {
            return list;
        }
    }

    public static class PosterItemBean {
        private String share_pic;
        private String share_name;

        public String getShare_pic() {
            return share_pic;
        }

        public String getShare_name() {
            return share_name;
        }
    }
}
