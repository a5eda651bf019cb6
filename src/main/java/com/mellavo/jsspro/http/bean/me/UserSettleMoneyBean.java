package com.mellavo.jsspro.http.bean.me;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * Reply of account/center/ajaxeffectingbrokerage: brokerage still being settled, as display text.
 */
public class UserSettleMoneyBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String brokerage;

        public String getBrokerage() {
            return brokerage;
        }
    }
}
