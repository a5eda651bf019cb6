/*
 * The only value is data.url, a string; a missing data object or a missing url leaves null for the
 * caller to check.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** account/kefu/geturl: customer service page. */
public class KefuUrlBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
