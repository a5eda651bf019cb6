/*
 * The single value sits at data.content, so both data and content must be non-null before it is
 * shown.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** main/main/ajaxdefaultsearch: the search hint. */
public class HomeSearchContentBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
