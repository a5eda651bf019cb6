/*
 * data wraps a list of ListBean entries, each holding a share picture, a name and a label as
 * strings. HotPaperBean's items extend ListBean, so changing its fields changes both replies.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;

/** share/main/ajaxgetlist: articles to share. */
public class HomeArticleBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String share_pic;
            private String share_name;
            private String shareLabel;

            public String getShare_pic() {
                return share_pic;
            }

            public String getShare_name() {
                return share_name;
            }

            public String getShareLabel() {
                return shareLabel;
            }
        }
    }
}
