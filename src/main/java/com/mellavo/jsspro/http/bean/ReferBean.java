package com.mellavo.jsspro.http.bean;

import java.util.List;

/**
 * Pay referers (finance/pay/ajaxunionpay): for each pay domain, the Referer header its page needs.
 */
public class ReferBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Matched with contains() against the pay url.
         */
        private String domain;
        private String refer;

        public String getDomain() {
            return domain;
        }

        public String getRefer() {
            return refer;
        }
    }
}
