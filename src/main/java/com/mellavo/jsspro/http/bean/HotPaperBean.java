/*
 * PosterItemBean adds nothing to HomeArticleBean's ListBean, so each entry reads share_pic,
 * share_name and shareLabel. Adding a field to ListBean also adds it here.
 */
package com.mellavo.jsspro.http.bean;

import com.mellavo.jsspro.http.bean.home.HomeArticleBean;
import java.util.List;

/** share/main/ajaxgetlist: hot articles, the items HomeArticleBean reads. */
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

    public static class PosterItemBean extends HomeArticleBean.DataBean.ListBean {
    }
}
