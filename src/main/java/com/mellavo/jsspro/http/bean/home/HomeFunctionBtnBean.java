/*
 * data is an array of buttons, each with title, img_url, corner_url and link_url as strings. None
 * of them is parsed or defaulted, so a missing one is null and the caller must handle it per
 * button.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;

/** saas/feature/ajaxgetfeaturenew: the home feature buttons. */
public class HomeFunctionBtnBean extends BaseResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String img_url;
        private String corner_url;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getCorner_url() {
            return corner_url;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
