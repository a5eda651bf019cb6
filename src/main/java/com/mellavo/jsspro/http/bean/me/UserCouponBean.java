package com.mellavo.jsspro.http.bean.me;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * Reply of account/voucher/ajaxunused: how many unused coupons the user holds.
 */
public class UserCouponBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
