/*
 * data is a JSON array rather than an object. Each entry pairs act_pic with act_url, and the list
 * itself is null when the key is absent.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import java.util.List;

/** main/main/ajaxgetactivity: the home activity picture. */
public class HomeBannerActivityBean extends BaseResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String act_pic;
        private String act_url;

        public String getAct_pic() {
            return act_pic;
        }

        public String getAct_url() {
            return act_url;
        }
    }
}
